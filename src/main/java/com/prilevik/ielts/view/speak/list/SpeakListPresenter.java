/*
 * Concrete presenter with no behaviour of its own, since the menu loads no data.
 */
package com.prilevik.ielts.view.speak.list;

public class SpeakListPresenter extends SpeakListContract.Presenter {

}
