/*
 * Empty view and presenter pair for this screen; neither side declares any method.
 */
package com.prilevik.ielts.view.mine.toefl;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class ToeflContract {

    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
