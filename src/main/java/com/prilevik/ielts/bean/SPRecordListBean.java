/*
 * Holds one saved practice as a time, a result id and a list of nested ListBean parts. The classes
 * only store their strings and list, and each is null until set.
 */
package com.prilevik.ielts.bean;

import java.util.List;

/**
 * One saved speaking practice: when it was taken, its result id and its parts in list.
 */
public class SPRecordListBean {

    /**
     * If this value is shown with DateUtils.timestampToString, it must hold milliseconds written
     * as digits, because Long.parseLong there throws on null or on any other text.
     */
    private String exam_time;
    private String result_id;
    private List<ListBean> list;

    public String getExam_time() {
        return exam_time;
    }

    public void setExam_time(String exam_time) {
        this.exam_time = exam_time;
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

    public static class ListBean {

        private String title;
        /**
         * count is text, not an int, so it is shown as it is or parsed first.
         */
        private String count;
        private String question;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
