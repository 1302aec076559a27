/*
 * Concrete presenter for the results fragment; it adds nothing to the contract's base.
 */
package com.prilevik.ielts.view.hearing.past.result;

public class HPResultsPresenter extends HPResultsContract.Presenter {
}
