package com.prilevik.ielts.view.writing.list;

/**
 * Description：<WritingListPresenter><br>
 */

public class WritingListPresenter extends WritingListContract.Presenter {
}
