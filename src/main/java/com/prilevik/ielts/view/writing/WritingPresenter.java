package com.prilevik.ielts.view.writing;

/**
 * Description：<WritingPresenter><br>
 */

public class WritingPresenter extends WritingContract.Presenter{


}
