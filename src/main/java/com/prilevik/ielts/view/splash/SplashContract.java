/*
 * Defines the splash view's single navigation call and a presenter base with no methods.
 */
package com.prilevik.ielts.view.splash;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class SplashContract {
    public interface View extends BaseView {
        void openActivity();
    }

    public static abstract class Presenter extends BasePresenter<SplashContract.View> {

    }
}
