package com.prilevik.ielts.view.hearing.classify.results;

/**
 * Has no logic of its own and only completes the presenter type.
 */
public class HCResultsPresenter extends HCResultsContract.Presenter {


}
