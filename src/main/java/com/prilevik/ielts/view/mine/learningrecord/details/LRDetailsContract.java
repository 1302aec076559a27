/*
 * Declares the pair for the record-details screen: the presenter fetches a record's session by
 * question id and category type and hands it to the view.
 */
package com.prilevik.ielts.view.mine.learningrecord.details;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SessionBean;

public class LRDetailsContract {

    public interface View extends BaseView {
        void setReadRecordDetails(SessionBean beans);
    }

    public static abstract class Presenter extends BasePresenter<View> {
        public abstract void getReadRecordDetails(String big_question_id, String cat_type);
    }
}
