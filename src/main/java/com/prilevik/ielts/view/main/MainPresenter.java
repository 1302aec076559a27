/*
 * Presenter for the main screen, adding nothing to its contract's base.
 */
package com.prilevik.ielts.view.main;

public class MainPresenter extends MainContract.Presenter {

}
