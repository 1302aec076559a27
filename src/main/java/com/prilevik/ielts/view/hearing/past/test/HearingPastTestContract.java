/*
 * Defines the list screen's contract: the presenter's getPastTestList fetches tests for a category
 * type and source id, and the view's setPastTestList receives them.
 */
package com.prilevik.ielts.view.hearing.past.test;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SourceQusetionBean;

import java.util.List;

public class HearingPastTestContract {

    public interface View extends BaseView{
        void setPastTestList(List<SourceQusetionBean> sourceQusetionBeen);
    }

    public static abstract class Presenter extends BasePresenter<View>{
        public abstract void getPastTestList(String cat_type,String source_id);
    }
}
