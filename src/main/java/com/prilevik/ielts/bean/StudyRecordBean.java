/*
 * Wraps a list of entries, each with a record, a big question id, a study time and a question. All
 * entry values are strings.
 */
package com.prilevik.ielts.bean;

import java.io.Serializable;
import java.util.List;

public class StudyRecordBean {

    /**
     * Null until set. The getter returns this same list object, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Only the entry type is Serializable, not the outer wrapper. Single entries can be written to
     * a stream, but writing the wrapper throws NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private String record;
        private String big_question_id;
        private String study_time;
        private String question;

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public String getBig_question_id() {
            return big_question_id;
        }

        public void setBig_question_id(String big_question_id) {
            this.big_question_id = big_question_id;
        }

        public String getStudy_time() {
            return study_time;
        }

        public void setStudy_time(String study_time) {
            this.study_time = study_time;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
