/*
 * Declares an empty view and presenter pair for the personal tab.
 */
package com.prilevik.ielts.view.main.mine;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class MineContract {


    public interface View extends BaseView {


    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
