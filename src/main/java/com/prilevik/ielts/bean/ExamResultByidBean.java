/*
 * Holds one result: a total score, an add time, a result id and a list of entries. Each entry
 * carries an error count and a score, and every value is kept as a string.
 */
package com.prilevik.ielts.bean;

import java.util.List;

public class ExamResultByidBean {

    private String total_score;
    private String add_time;
    private String result_id;
    /**
     * Null unless set, so callers that iterate it should check for null first.
     */
    private List<ListBean> list;

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getResult_id() {
        return result_id;
    }

    public void setResult_id(String result_id) {
        this.result_id = result_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries can be built without an outer result object.
     */
    public static class ListBean {

        /**
         * Both values are strings, so summing scores or counts across entries needs parsing first,
         * e.g. "7" and "8" add to 15 only after conversion.
         */
        private String error_count;
        private String score;

        public String getError_count() {
            return error_count;
        }

        public void setError_count(String error_count) {
            this.error_count = error_count;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
