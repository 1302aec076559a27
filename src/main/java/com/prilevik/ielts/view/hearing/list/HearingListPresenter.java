/*
 * Empty presenter: the listening menu has no logic beyond its view.
 */
package com.prilevik.ielts.view.hearing.list;

public class HearingListPresenter extends HearingListContract.Presenter {


}
