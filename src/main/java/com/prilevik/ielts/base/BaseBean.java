package com.prilevik.ielts.base;

/**
 * The envelope of every server reply: {"code":0,"data":...}. data is left as Gson's tree and
 * parsed again by JsonCallback once the code is known.
 */
public class BaseBean {

    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }
}
