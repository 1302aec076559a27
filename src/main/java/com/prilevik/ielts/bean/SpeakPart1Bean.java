/*
 * Holds a list of nested ListBean questions, each an id and its text. Only ListBean is
 * Serializable, so one question, or an ArrayList of them, can travel as a Serializable extra,
 * while the outer holder cannot.
 */
package com.prilevik.ielts.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The questions of one speaking part 1 topic.
 */
public class SpeakPart1Bean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String question;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
