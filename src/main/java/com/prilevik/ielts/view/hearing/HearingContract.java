/*
 * Declares an empty view and presenter pair for the listening screen, with no calls between them.
 */
package com.prilevik.ielts.view.hearing;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class HearingContract {

    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
