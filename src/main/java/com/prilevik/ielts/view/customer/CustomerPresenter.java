/*
 * Concrete presenter for the chat screen, adding nothing to the contract's base.
 */
package com.prilevik.ielts.view.customer;

public class CustomerPresenter extends CustomerContract.Presenter {
}
