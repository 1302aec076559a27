/*
 * Holds a question group id and a list of nested ListBean parts, each a title, a count and
 * question text. Neither class implements Serializable, and neither computes anything; each field
 * stays null until set.
 */
package com.prilevik.ielts.bean;

import java.util.List;

/**
 * A speaking past paper: its question group id and its parts in list.
 */
public class SpokenExamBean {

    private String big_question_id;
    private List<ListBean> list;

    public String getBig_question_id() {
        return big_question_id;
    }

    public void setBig_question_id(String big_question_id) {
        this.big_question_id = big_question_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String title;
        /**
         * count is a String, so "12" and "012" are different values here, and any numeric use
         * needs a parse.
         */
        private String count;
        private String question;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
