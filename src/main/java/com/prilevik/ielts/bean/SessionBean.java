/*
 * Serializable holder for one session's content: ids, title, source, article text, question,
 * prompt, a keyed map of extra strings and three nested part objects. It also holds download data:
 * a zip url, a listen path and an array of files. getAdditionalList is the only method with logic;
 * it flattens the map into a list of its values. Writing an instance to a stream works only if
 * every non-null field object is serializable too.
 */
package com.prilevik.ielts.bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SessionBean implements Serializable {
    private String id;

    private String zip_url;

    public String getZip_url() {
        return zip_url;
    }

    public void setZip_url(String zip_url) {
        this.zip_url = zip_url;
    }

    private String listen_path;

    public String getListen_path() {
        return listen_path;
    }

    public void setListen_path(String listen_path) {
        this.listen_path = listen_path;
    }

    /**
     * File is Serializable, so the array survives serialization, but each entry names a path on
     * the device that wrote it.
     */
    private File[] download_path;

    public File[] getDownload_path() {
        return download_path;
    }

    public void setDownload_path(File[] download_path) {
        this.download_path = download_path;
    }


    private String title;
    private String source;
    private String article_content;
    private String question;
    private String big_question_id;
    private String big_question_title;
    /**
     * Keyed extra strings. Only the values reach getAdditionalList; the keys are dropped.
     */
    private Map<String, String> additional;
    private String prompt;
    private String big_additional;
    private String type_id;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getArticle_content() {
        return article_content;
    }

    public void setArticle_content(String article_content) {
        this.article_content = article_content;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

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

    public Map<String, String> getAdditional() {
        return additional;
    }

    /**
     * Builds a new list each call from the map's values, in the map's key iteration order, which
     * depends on the Map implementation in use. A null map gives an empty list, never null. For
     * example, a LinkedHashMap {"A":"x","B":"y"} yields [x, y]. Duplicate values are kept.
     */
    public List<String> getAdditionalList() {
        List<String> list = new ArrayList<>();
        if (additional != null) {
            for (String key : additional.keySet()) {
                // Each value is looked up by its key, so a null value in the map becomes a null
                // entry in the list.
                list.add(additional.get(key));
            }
        }
        return list;
    }

    public void setAdditional(Map<String, String> additional) {
        this.additional = additional;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getBig_additional() {
        return big_additional;
    }

    public void setBig_additional(String big_additional) {
        this.big_additional = big_additional;
    }


    /**
     * The three parts stay null unless set. Serializing a non-null part needs PartBean to be
     * serializable as well, or writing throws NotSerializableException.
     */
    private PartBean part1;
    private PartBean part2;
    private PartBean part3;

    public PartBean getPart1() {
        return part1;
    }

    public void setPart1(PartBean part1) {
        this.part1 = part1;
    }

    public PartBean getPart2() {
        return part2;
    }

    public void setPart2(PartBean part2) {
        this.part2 = part2;
    }

    public PartBean getPart3() {
        return part3;
    }

    public void setPart3(PartBean part3) {
        this.part3 = part3;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
