package com.prilevik.ielts.bean;

/**
 * The data of a failed reply: the server's message.
 */
public class ErrorBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
