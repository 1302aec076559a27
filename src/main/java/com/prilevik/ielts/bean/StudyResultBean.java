/*
 * Holds a study time, an id, a user answer and a correctness flag for one answer, all set by a
 * four-argument constructor.
 */
package com.prilevik.ielts.bean;

public class StudyResultBean {
    private String study_time;
    private String id;
    private String user_answer;
    /**
     * Correctness is a string, not a boolean, so checks compare its text.
     */
    private String is_right;

    public StudyResultBean(String study_time, String id, String user_answer,String is_right) {
        this.study_time = study_time;
        this.id = id;
        this.user_answer = user_answer;
        this.is_right = is_right;
    }

    public String getStudy_time() {
        return study_time;
    }

    public void setStudy_time(String study_time) {
        this.study_time = study_time;
    }

    /**
     * The accessors say ID while the field is id. Bean introspection keeps two leading capitals,
     * so it sees a property named ID, not id.
     */
    public String getID() {
        return id;
    }

    public void setID(String ID) {
        this.id = ID;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public String getIs_right() {
        return is_right;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }
}
