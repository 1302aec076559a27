/*
 * Contract for the mock-test intro screen, whose view and presenter add nothing to their base
 * types.
 */
package com.prilevik.ielts.view.model.hint;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class ModelHintContract {

    public interface View extends BaseView {
    }

    public static abstract class Presenter extends BasePresenter<ModelHintContract.View> {
    }
}
