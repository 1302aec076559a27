/*
 * Declares an empty view and presenter pair for the chat screen, which makes no presenter calls.
 */
package com.prilevik.ielts.view.customer;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class CustomerContract {

    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
