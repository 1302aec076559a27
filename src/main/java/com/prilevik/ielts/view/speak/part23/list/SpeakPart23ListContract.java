/*
 * Contract between the speaking question list screen and its presenter: the presenter loads the
 * questions for a category id, and the view receives the resulting list.
 */
package com.prilevik.ielts.view.speak.part23.list;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SpokenListBean;

import java.util.List;

public class SpeakPart23ListContract {
    public static abstract class Presenter extends BasePresenter<View> {
        /**
         * The shown implementation answers through View.setSpeakPart23List.
         */
        public abstract void getSpeakPart23List(String category_id);
    }

    public interface View extends BaseView {
        /**
         * 设置题目列表
         *
         * @param listBeans 题目列表
         */
        void setSpeakPart23List(List<SpokenListBean.ListBean> listBeans);
    }
}
