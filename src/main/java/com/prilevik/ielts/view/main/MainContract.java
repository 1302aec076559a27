/*
 * Declares the main screen's view and presenter pair; the view must be able to hide its tab
 * fragments within a given transaction.
 */
package com.prilevik.ielts.view.main;

import android.support.v4.app.FragmentTransaction;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;

public class MainContract {

    public interface View extends BaseView {
        void hideFragment(FragmentTransaction fragmentTransaction);
    }

    public static abstract class Presenter extends BasePresenter<View> {

    }
}
