/*
 * Holds a single int id, which reads as 0 until set.
 */
package com.prilevik.ielts.bean;

public class SendSmsBean {

    private int auth_id;

    public int getAuth_id() {
        return auth_id;
    }

    public void setAuth_id(int auth_id) {
        this.auth_id = auth_id;
    }
}
