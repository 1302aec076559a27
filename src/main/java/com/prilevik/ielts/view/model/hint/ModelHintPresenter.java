/*
 * Empty presenter that fills the hint contract and adds no behaviour.
 */
package com.prilevik.ielts.view.model.hint;

public class ModelHintPresenter extends ModelHintContract.Presenter {
}
