/*
 * Holds one record: several ids, an extra text, a flag, an add time, a length and a result id. All
 * of them are strings except the result id.
 */
package com.prilevik.ielts.bean;

public class SpokenRecordBean {

    private String id;
    private String user_id;
    private String question_id;
    private String additional;
    /**
     * The flag is kept as text, so checks compare string values.
     */
    private String is_exam;
    private String add_time;
    private String big_question_id;
    /**
     * Typed as Object, so it takes whatever value is assigned, such as null, a number or a string.
     * Callers must check its runtime type before casting.
     */
    private Object result_id;
    /**
     * The length is a string, so parse it before comparing or summing. As text, "12" sorts after
     * "100".
     */
    private String length;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public String getIs_exam() {
        return is_exam;
    }

    public void setIs_exam(String is_exam) {
        this.is_exam = is_exam;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getBig_question_id() {
        return big_question_id;
    }

    public void setBig_question_id(String big_question_id) {
        this.big_question_id = big_question_id;
    }

    public Object getResult_id() {
        return result_id;
    }

    public void setResult_id(Object result_id) {
        this.result_id = result_id;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }
}
