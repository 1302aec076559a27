/*
 * Presenter for the personal tab, adding nothing to its contract's base.
 */
package com.prilevik.ielts.view.main.mine;

public class MinePresenter extends MineContract.Presenter {
}
