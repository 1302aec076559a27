/*
 * Holds a course's detail as text fields plus a list of nested ListBean items, each with its own
 * image, name and description. The outer class and ListBean only store values: nothing is
 * computed, and each field is null until set. Neither class implements Serializable, unlike
 * LoginBean or QuestionBean, so neither can be put in an intent as a Serializable extra.
 */
package com.prilevik.ielts.bean;

import java.util.List;

/**
 * A course's detail page: video, lecturer and the lecture items in list.
 */
public class CourseContentBean {

    private String title;
    private String small_title;
    private String description;
    /**
     * The setter stores the given list itself, not a copy, so later changes to that list show
     * here. list is null, not empty, when it was never set.
     */
    private List<ListBean> list;
    private String img;
    private String author;
    private String author_description;
    private String label;
    private String video;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmall_title() {
        return small_title;
    }

    public void setSmall_title(String small_title) {
        this.small_title = small_title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_description() {
        return author_description;
    }

    public void setAuthor_description(String author_description) {
        this.author_description = author_description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Static nested, so items can be built without an outer CourseContentBean; each item only
     * holds its three strings.
     */
    public static class ListBean {

        private String img;
        private String name;
        private String description;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
