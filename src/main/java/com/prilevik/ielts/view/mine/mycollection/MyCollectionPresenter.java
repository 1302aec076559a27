/*
 * Presenter for the collection screen with no behaviour beyond its base.
 */
package com.prilevik.ielts.view.mine.mycollection;

public class MyCollectionPresenter extends MyCollectionContract.Presenter {
}
