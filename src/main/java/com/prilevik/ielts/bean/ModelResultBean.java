/*
 * Carries seven string values for one question: answer, sort, id, big question title, user answer,
 * next big question id and type id. The class has no no-argument constructor, so every instance is
 * built through the seven-value constructor; setters allow later changes.
 */
package com.prilevik.ielts.bean;

public class ModelResultBean {
    private String answer;
    private String sort;
    private String id;
    private String big_question_title;

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    /**
     * Returns the id exactly as passed in, possibly null or empty. No lookup is done.
     */
    public String getNext_big_question_id() {
        return next_big_question_id;
    }

    public void setNext_big_question_id(String next_big_question_id) {
        this.next_big_question_id = next_big_question_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * These fields are declared below their accessors. Field order in a Java class does not affect
     * their use above.
     */
    private String user_answer;
    private String next_big_question_id;
    private String type_id;

    /**
     * All seven parameters are strings, so swapping two still compiles. The order is answer, sort,
     * id, title, user answer, next id, type id.
     */
    public ModelResultBean(String answer, String sort, String id, String big_question_title,String user_answer,String next_big_question_id,String type_id) {
        this.answer = answer;
        this.sort = sort;
        this.id = id;
        this.big_question_title = big_question_title;
        this.user_answer = user_answer;
        this.next_big_question_id = next_big_question_id;
        this.type_id = type_id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBig_question_title() {
        return big_question_title;
    }

    public void setBig_question_title(String big_question_title) {
        this.big_question_title = big_question_title;
    }
}
