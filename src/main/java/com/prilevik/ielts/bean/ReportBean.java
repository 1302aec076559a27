/*
 * Holds one question group of a report: its id, its title and a list of nested ListBean rows, each
 * pairing a user_answer with the answer beside it. Neither class derives or checks anything, and a
 * field is null until its setter runs.
 */
package com.prilevik.ielts.bean;

import java.util.List;

/**
 * One question group of a report and its answered questions in list.
 */
public class ReportBean {

    private String big_question_id;
    private String big_question_title;
    /**
     * Stored as given, not copied, and null rather than empty when unset.
     */
    private List<ListBean> list;

    public String getBig_question_id() {
        return big_question_id;
    }

    public void setBig_question_id(String big_question_id) {
        this.big_question_id = big_question_id;
    }

    public String getBig_question_title() {
        return big_question_title;
    }

    public void setBig_question_title(String big_question_title) {
        this.big_question_title = big_question_title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows need no outer ReportBean instance.
     */
    public static class ListBean {

        private String sort;
        private String type_id;
        /**
         * length is a String, not a number, so any arithmetic on it needs a parse first, and that
         * parse fails on a null or non-numeric value.
         */
        private String length;
        private String user_answer;
        private String answer;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getUser_answer() {
            return user_answer;
        }

        public void setUser_answer(String user_answer) {
            this.user_answer = user_answer;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
