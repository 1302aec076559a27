/*
 * Declares an empty view and presenter pair so the menu screen can reuse the base MVP types.
 */
package com.prilevik.ielts.view.speak.list;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class SpeakListContract {

    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
