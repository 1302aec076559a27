/*
 * Holds one question, with its correct answer and the user's answer side by side, plus an option
 * map and extra text. The bean only stores these values and never compares answer with
 * user_answer.
 */
package com.prilevik.ielts.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * One question of a part. Serializable, because parts and sessions holding it travel in
 * intents; the map given to setOption must be serializable too.
 */
public class QuestionBean implements Serializable {

    private String id;
    /**
     * sort is a String, so ordering by it compares text: "10" comes before "9" unless it is parsed
     * to a number first.
     */
    private String sort;
    private String question;
    private String answer;
    /**
     * user_answer starts null, not empty, until it is set.
     */
    private String user_answer;
    /**
     * setOption keeps the caller's map itself, so later changes to that map show here. A null map
     * still lets the bean serialize, because a null field is written as null.
     */
    private Map<String, String> option;
    private String prompt;
    private String type_id;
    private String additional;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public Map<String, String> getOption() {
        return option;
    }

    public void setOption(Map<String, String> option) {
        this.option = option;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }
}
