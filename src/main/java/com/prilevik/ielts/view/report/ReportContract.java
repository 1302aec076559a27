/*
 * Defines how the report screen and its presenter talk: the presenter fetches one category's
 * report lists by category code and result id, and the view receives each list together with that
 * code so it can route the list to its tab.
 */
package com.prilevik.ielts.view.report;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.ReportBean;

import java.util.List;

public class ReportContract {

    public interface View extends BaseView {

        void setReportByid(String cat_type, List<ReportBean> reportBeen);

        android.view.View getHearingView();

        android.view.View getSpeakView();

        android.view.View getReadView();

        android.view.View getWritingView();

    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getReportByid(String cat_type, String result_id);

    }

}
