/*
 * Holds a list of nested ListBean tasks, each a source and question text. Only ListBean is
 * Serializable, so one task can be put in an intent while the outer list holder cannot; every
 * field is null until set.
 */
package com.prilevik.ielts.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The writing tasks of a list.
 */
public class WritingListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String source;
        private String question;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
