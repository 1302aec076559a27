/*
 * Sends the user id from App, a fixed "8" argument, the content and the type. It then reports
 * success or failure to the view.
 */
package com.prilevik.ielts.view.mine.feedback;

import com.prilevik.ielts.App;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class FeedbackPresenter extends FeedbackContract.Presenter {
    @Override
    public void upDateFeedback(String type, String content) {
        // The arguments go content then type, the reverse of this method's parameter order.
        getApis().feedback(App.getUID(), "8", content, type, new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                getView().feedbackSuccess();
            }

            @Override
            public void onFailure(Call call, Exception e) {
                getView().feedbackError();
            }
        });
    }
}
