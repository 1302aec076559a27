/*
 * Contract for the reading result screen; it declares no calls on either side.
 */
package com.prilevik.ielts.view.read.result;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class ReadResultContract {
    public interface View extends BaseView {

    }
    public static abstract class Presenter extends BasePresenter<View> {

    }
}
