/*
 * Presenter for the splash screen; it adds nothing to its contract's base.
 */
package com.prilevik.ielts.view.splash;

public class SplashPresenter extends SplashContract.Presenter {

}
