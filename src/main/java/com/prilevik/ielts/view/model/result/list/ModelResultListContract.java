/*
 * Pairs the result-history presenter, which only has to fetch the list, with a view that only has
 * to display it; ModelResultListActivity and ModelResultListPresenter are its two sides.
 */
package com.prilevik.ielts.view.model.result.list;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.ExamResultListBean;

import java.util.List;

public class ModelResultListContract {
    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getExamResultList();
    }

    public interface View extends BaseView {
        void setExamResultList(List<ExamResultListBean> examResultListBeen);
    }
}
