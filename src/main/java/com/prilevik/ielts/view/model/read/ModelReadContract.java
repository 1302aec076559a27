/*
 * Pairs the reading screen's view and presenter: the view advances to the next section, and the
 * presenter stores one section's answers as a string.
 */
package com.prilevik.ielts.view.model.read;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class ModelReadContract {


    public static abstract class Presenter extends BasePresenter<View> {
        public abstract void saveExamCache(String exam_result);
    }

    public interface View extends BaseView {
        void switchNext();
    }
}
