/*
 * Contract for the mock-test listening step: the view can advance to the next section, and the
 * presenter uploads answers given as a JSON string.
 */
package com.prilevik.ielts.view.model.hearning;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class ModelHearningContract {

    public interface View extends BaseView {

        void switchNext();
    }

    public static abstract class Presenter extends BasePresenter<ModelHearningContract.View> {

        public abstract void saveExamCache(final String exam_result);
    }
}
