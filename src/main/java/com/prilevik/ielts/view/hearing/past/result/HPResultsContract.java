/*
 * Pairs an empty view interface with an abstract presenter typed on it, for the results screen.
 */
package com.prilevik.ielts.view.hearing.past.result;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class HPResultsContract {

    public interface View extends BaseView{

    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
