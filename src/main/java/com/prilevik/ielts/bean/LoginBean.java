/*
 * Holds the signed-in user as seven string fields with plain getters and setters. Nothing is
 * checked, and each field is null until set.
 */
package com.prilevik.ielts.bean;

import java.io.Serializable;

/**
 * The signed-in user as the login, register and user-info replies return it. Serializable,
 * because it is passed to the edit screen in an intent.
 */
public class LoginBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the shape of the class; adding or
     * renaming a field changes it, and copies serialized before the change can no longer be read
     * back.
     */
    private String id;
    /**
     * token is a plain String field, so it is written out with the rest of the object whenever the
     * bean is serialized.
     */
    private String token;
    private String head_img;
    private String username;
    private String mobile;
    private String gender;
    private String ucenter_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUcenter_id() {
        return ucenter_id;
    }

    public void setUcenter_id(String ucenter_id) {
        this.ucenter_id = ucenter_id;
    }
}
