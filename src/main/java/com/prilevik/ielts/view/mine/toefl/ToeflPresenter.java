/*
 * Presenter for this screen with no behaviour beyond its base.
 */
package com.prilevik.ielts.view.mine.toefl;

public class ToeflPresenter extends ToeflContract.Presenter {
}
