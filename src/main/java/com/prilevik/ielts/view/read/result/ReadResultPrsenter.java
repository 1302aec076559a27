/*
 * Presenter for the reading result screen; it adds no behaviour.
 */
package com.prilevik.ielts.view.read.result;

public class ReadResultPrsenter extends ReadResultContract.Presenter {
}
