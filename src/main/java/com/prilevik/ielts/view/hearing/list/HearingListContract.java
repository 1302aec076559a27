/*
 * Pairs an empty view interface with an abstract presenter typed to it, for the listening menu
 * activity.
 */
package com.prilevik.ielts.view.hearing.list;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class HearingListContract {
    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
