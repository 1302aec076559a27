/*
 * Empty presenter and view pair for the list package, which that package's WritingListPresenter
 * extends without adding anything.
 */
package com.prilevik.ielts.view.writing.list;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

/**
 * Description：<WritingListContract><br>
 */

public class WritingListContract {

    public static abstract class Presenter extends BasePresenter<View> {
    }

    public interface View extends BaseView {
    }
}
