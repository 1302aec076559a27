/*
 * Pairs the past-paper list view with its presenter: the presenter fetches groups by category type
 * and source ID, and the view receives them through setPastTestList.
 */
package com.prilevik.ielts.view.read.past;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SourceQusetionBean;

import java.util.List;

public class ReadPastContract {

    public interface View extends BaseView {
        void setPastTestList(List<SourceQusetionBean> sourceQusetionBeen);
    }

    public static abstract class Presenter extends BasePresenter<View> {
        public abstract void getPastTestList(String cat_type, String source_id);
    }
}
