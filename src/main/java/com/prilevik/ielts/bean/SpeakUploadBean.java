/*
 * Bundles two ids, a file path and a flag string. All four are set through the one four-argument
 * constructor, with setters for later changes.
 */
package com.prilevik.ielts.bean;

public class SpeakUploadBean {
    private String big_question_id;
    private String question_id;
    private String filePath;
    /**
     * The flag is a String, not a boolean, so callers compare its text rather than test it.
     */
    private String isExam;

    /**
     * The order is big question id, question id, file path, flag. All four are strings, so a
     * swapped argument compiles unnoticed.
     */
    public SpeakUploadBean(String big_question_id, String question_id, String filePath,String isExam) {
        this.big_question_id = big_question_id;
        this.question_id = question_id;
        this.filePath = filePath;
        this.isExam = isExam;
    }

    public String getBig_question_id() {
        return big_question_id;
    }

    public void setBig_question_id(String big_question_id) {
        this.big_question_id = big_question_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getIsExam() {
        return isExam;
    }

    public void setIsExam(String isExam) {
        this.isExam = isExam;
    }
}
