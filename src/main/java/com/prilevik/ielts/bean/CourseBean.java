/*
 * Holds one course as plain text fields, read and written only through getters and setters.
 * Nothing is checked or derived, so every field starts null and stays null until it is set. The
 * class declares no constructor, so the default no-argument one is used.
 */
package com.prilevik.ielts.bean;

/**
 * One course entry in the course lists and the lecture statistics.
 */
public class CourseBean {

    /**
     * id is a String, so two ids match by equals on their text: "07" and "7" are different ids.
     */
    private String id;
    private String title;
    private String label;
    private String author;
    private String schedule;
    private String description;
    private String img;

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
