/*
 * Pairs the writing test screen with its presenter: the view can move to the next session and the
 * presenter stores serialised exam results.
 */
package com.prilevik.ielts.view.model.writing;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class ModelWritingContract {

    public interface View extends BaseView {

        void switchNext();

    }

    public abstract static class Presenter extends BasePresenter<View> {

        public abstract void saveExamCache(String exam_result);
    }
}
