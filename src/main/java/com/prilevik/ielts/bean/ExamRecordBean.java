/*
 * Holds one saved test as a title and a list of nested ListBean answers. Both classes only store
 * what their setters are given, and each field is null until set.
 */
package com.prilevik.ielts.bean;

import java.util.List;

/**
 * A saved speaking test: its title and the recorded answers in list.
 */
public class ExamRecordBean {

    private String title;
    /**
     * Stored as given, not copied, and null until set, which is not the same as an empty list.
     */
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String question;
        private String length;
        /**
         * addition and additional are two separate fields with no link between them; setting one
         * leaves the other untouched.
         */
        private String addition;
        private String additional;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getAddition() {
            return addition;
        }

        public void setAddition(String addition) {
            this.addition = addition;
        }

        public String getAdditional() {
            return additional;
        }

        public void setAdditional(String additional) {
            this.additional = additional;
        }
    }
}
