/*
 * Loads the past-exam list through the apis object and hands each successful result to the view's
 * setPastListData. A failure calls nothing, so the view keeps its earlier rows and its stored
 * bean.
 */
package com.prilevik.ielts.view.speak.past.list;

import com.prilevik.ielts.bean.SpokenExamBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class SpeakPastListPresenter extends SpeakPastListContract.Presenter {

    @Override
    public void getPastListData() {
        apis.spokenExam(new JsonCallback<SpokenExamBean>() {
            @Override
            public void onSuccess(SpokenExamBean spokenExamBean) {
                getView().setPastListData(spokenExamBean);
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }
}
