/*
 * Contract for the nickname edit screen: a view with no extra methods and a presenter that must
 * perform the username change.
 */
package com.prilevik.ielts.view.mine.usersetting.edit;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class EditContract {

    public interface View extends BaseView {

    }

    public static abstract class Presenter extends BasePresenter<EditContract.View> {

        public abstract void changeUsername(final String username);

    }
}
