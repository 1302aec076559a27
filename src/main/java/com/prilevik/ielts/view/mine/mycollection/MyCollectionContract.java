/*
 * Empty view and presenter pair for the collection screen; neither side declares any method.
 */
package com.prilevik.ielts.view.mine.mycollection;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class MyCollectionContract {

    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
