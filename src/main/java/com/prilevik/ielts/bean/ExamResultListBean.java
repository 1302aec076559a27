/*
 * Holds one past result as three strings. grade and add_time are text, so any arithmetic or date
 * formatting needs a parse first, and each is null until set.
 */
package com.prilevik.ielts.bean;

/**
 * One past mock-test result: id, grade and when it was taken.
 */
public class ExamResultListBean {

    private String id;
    private String grade;
    private String add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
