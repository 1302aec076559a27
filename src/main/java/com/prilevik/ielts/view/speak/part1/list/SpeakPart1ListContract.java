/*
 * Defines the pair of types the Part 1 list screen uses: an abstract presenter that fetches the
 * list for a category, and the view callback it fills.
 */
package com.prilevik.ielts.view.speak.part1.list;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SpokenListBean;

import java.util.List;

public class SpeakPart1ListContract {
    public abstract static class Presenter extends BasePresenter<View> {

        /** 口语题型列表 */
        public abstract void getSpeakPart1List(String category_id);

    }

    public interface View extends BaseView {

        /**
         * Receives the list items from the presenter's successful response.
         */
        void setSpeakPart1List(List<SpokenListBean.ListBean> list);
    }
}
