/*
 * Holds a list of nested ListBean topics, each a name, a big_question_id and a prompt. ListBean is
 * Serializable and the outer class is not, so a topic can be handed on by itself.
 */
package com.prilevik.ielts.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The speaking topics of a part.
 */
public class SpokenListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String name;
        /**
         * big_question_id is a String, so ids match by equals on their text; the same field name
         * also appears on PartBean and SpokenExamBean.
         */
        private String big_question_id;
        private String prompt;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBig_question_id() {
            return big_question_id;
        }

        public void setBig_question_id(String big_question_id) {
            this.big_question_id = big_question_id;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }
    }
}
