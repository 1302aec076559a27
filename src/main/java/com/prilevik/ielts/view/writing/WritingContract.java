/*
 * Empty presenter and view pair for the single writing screen, which WritingPresenter extends
 * without adding members.
 */
package com.prilevik.ielts.view.writing;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

/**
 * Description：<WritingContract><br>
 */

public class WritingContract {

    public static abstract class Presenter extends BasePresenter<View> {

    }

    public interface View extends BaseView {

    }
}
