/*
 * Empty view and presenter types that let the about screen use the shared base classes.
 */
package com.prilevik.ielts.view.mine.aboutme;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class AboutMeContract {
    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View> {
    }
}
