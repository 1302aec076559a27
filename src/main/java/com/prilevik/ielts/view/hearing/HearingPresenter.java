/*
 * Concrete presenter for the listening screen with no behaviour beyond its base.
 */
package com.prilevik.ielts.view.hearing;

public class HearingPresenter extends HearingContract.Presenter {
}
