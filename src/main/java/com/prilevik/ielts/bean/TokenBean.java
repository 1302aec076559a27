package com.prilevik.ielts.bean;

/**
 * An upload token for the file store.
 */
public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
