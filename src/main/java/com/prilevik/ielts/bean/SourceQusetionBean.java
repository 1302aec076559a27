/*
 * Holds a named group with a list of nested ListBean sections. The outer class is not Serializable
 * while ListBean is, so a single section can go into an intent as a Serializable extra but the
 * whole group cannot.
 */
package com.prilevik.ielts.bean;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * A group of past papers (catname) and its sections in list.
 */
public class SourceQusetionBean {

    private String catname;
    private List<ListBean> list;

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String title;
        private String category;
        /**
         * listen_path is plain text; nothing here checks that it is a path or that the file
         * exists.
         */
        private String listen_path;
        /**
         * download_path is an array of File, and File is Serializable, so a ListBean with this
         * field set still serializes. The setter keeps the caller's array, not a copy.
         */
        private File[] download_path;
        private String question;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getListen_path() {
            return listen_path;
        }

        public void setListen_path(String listen_path) {
            this.listen_path = listen_path;
        }

        public File[] getDownload_path() {
            return download_path;
        }

        public void setDownload_path(File[] download_path) {
            this.download_path = download_path;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
