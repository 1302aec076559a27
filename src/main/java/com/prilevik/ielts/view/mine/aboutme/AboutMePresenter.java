/*
 * Presenter with no behaviour, since the about screen makes no requests.
 */
package com.prilevik.ielts.view.mine.aboutme;

public class AboutMePresenter extends AboutMeContract.Presenter {
}
