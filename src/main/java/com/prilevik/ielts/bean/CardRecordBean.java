/*
 * Plain holder for one user's record: two count-like values, a day value, a username, a photo
 * value and a list of day strings. It has no logic or validation, and it stores every value as
 * text.
 */
package com.prilevik.ielts.bean;

import java.util.List;

public class CardRecordBean {

    /**
     * Stored as a String, like the other scalar fields, so any arithmetic needs parsing by the
     * caller, with care for null or non-numeric text.
     */
    private String continuity;
    private String countcardnum;
    private String cardday;
    private String username;
    private String photo;
    /**
     * Null until set. The getter returns this same list object, so a caller's changes to it show
     * up here.
     */
    private List<String> carddaylist;

    public String getContinuity() {
        return continuity;
    }

    public void setContinuity(String continuity) {
        this.continuity = continuity;
    }

    public String getCountcardnum() {
        return countcardnum;
    }

    public void setCountcardnum(String countcardnum) {
        this.countcardnum = countcardnum;
    }

    public String getCardday() {
        return cardday;
    }

    public void setCardday(String cardday) {
        this.cardday = cardday;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<String> getCarddaylist() {
        return carddaylist;
    }

    public void setCarddaylist(List<String> carddaylist) {
        this.carddaylist = carddaylist;
    }
}
