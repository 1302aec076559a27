/*
 * Declares the two-step exchange of the writing list screen. The presenter fetches ability
 * categories and question lists for a composition type, and the view receives each result list.
 */
package com.prilevik.ielts.view.writing.listfm;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.TypeListBean;
import com.prilevik.ielts.bean.WritingListBean;

import java.util.List;

/**
 * Description：<WritingListContract><br>
 */

public class WritingListContract {

    public static abstract class Presenter extends BasePresenter<View> {
        public abstract void getWritingList(String compostionType, String category_id);

        public abstract void getWritingAbility(String compostionType, String category_id);
    }

    public interface View extends BaseView {
        void setWritingList(List<WritingListBean.ListBean> data);

        /**
         * Receives the category list. The fragment's implementation also uses the first entry to
         * start the first question-list request.
         */
        void setWritingAbility(List<TypeListBean> data);
    }
}
