/*
 * Pairs an empty view interface with an abstract presenter that is typed to that view, so the
 * screen's fragment and presenter can be bound together.
 */
package com.prilevik.ielts.view.hearing.classify.results;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class HCResultsContract {
    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
