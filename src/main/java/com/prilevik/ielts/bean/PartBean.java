/*
 * Holds one part of an exercise as text fields, a map of options and seven separate lists of
 * QuestionBean, each read and written only through its own getter and setter. It implements
 * Serializable, so it can be put in an Intent's extras or a Bundle; serializing it also serializes
 * the Map and the lists, so QuestionBean and the map's actual class must be serializable as well.
 */
package com.prilevik.ielts.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class PartBean implements Serializable {
    private String part;
    private String additional;
    private String big_question;
    private String big_question_id;
    private String prompt;
    private String qlist;
    /**
     * getOption hands out this same map object, not a copy, so changes made through it show up in
     * the bean.
     */
    private Map<String, String> option;
    private String type_id;
    /**
     * list and list_1 to list_6 are independent fields; filling one leaves the others as they
     * were.
     */
    private ArrayList<QuestionBean> list;
    private ArrayList<QuestionBean> list_1;
    private ArrayList<QuestionBean> list_2;
    private ArrayList<QuestionBean> list_3;
    private ArrayList<QuestionBean> list_4;
    private ArrayList<QuestionBean> list_5;
    private ArrayList<QuestionBean> list_6;

    /**
     * The constructor sets nothing, so every field, the map and the lists included, is null until
     * its setter is called; callers must check for null before reading.
     */
    public PartBean() {
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getQlist() {
        return qlist;
    }

    public void setQlist(String qlist) {
        this.qlist = qlist;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public String getBig_question() {
        return big_question;
    }

    public void setBig_question(String big_question) {
        this.big_question = big_question;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public Map<String, String> getOption() {
        return option;
    }

    public void setOption(Map<String, String> option) {
        this.option = option;
    }

    public String getBig_question_id() {
        return big_question_id;
    }

    public void setBig_question_id(String big_question_id) {
        this.big_question_id = big_question_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * Like the other list getters, returns the stored list itself; adding to it changes this bean.
     */
    public ArrayList<QuestionBean> getList() {
        return list;
    }

    public void setList(ArrayList<QuestionBean> list) {
        this.list = list;
    }

    public ArrayList<QuestionBean> getList_1() {
        return list_1;
    }

    public void setList_1(ArrayList<QuestionBean> list_1) {
        this.list_1 = list_1;
    }

    public ArrayList<QuestionBean> getList_2() {
        return list_2;
    }

    public void setList_2(ArrayList<QuestionBean> list_2) {
        this.list_2 = list_2;
    }

    public ArrayList<QuestionBean> getList_3() {
        return list_3;
    }

    public void setList_3(ArrayList<QuestionBean> list_3) {
        this.list_3 = list_3;
    }

    public ArrayList<QuestionBean> getList_4() {
        return list_4;
    }

    public void setList_4(ArrayList<QuestionBean> list_4) {
        this.list_4 = list_4;
    }

    public ArrayList<QuestionBean> getList_5() {
        return list_5;
    }

    public void setList_5(ArrayList<QuestionBean> list_5) {
        this.list_5 = list_5;
    }

    public ArrayList<QuestionBean> getList_6() {
        return list_6;
    }

    public void setList_6(ArrayList<QuestionBean> list_6) {
        this.list_6 = list_6;
    }
}
