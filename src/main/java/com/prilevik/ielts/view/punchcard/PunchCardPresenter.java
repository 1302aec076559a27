/*
 * Issues the three punch-in requests and turns each reply into a call on the view. A status
 * request that succeeds with any body counts as punched today. A failed record request leaves the
 * record label unchanged, and a punch shows a toast whether it succeeds or fails.
 */
package com.prilevik.ielts.view.punchcard;

import com.prilevik.ielts.R;
import com.prilevik.ielts.bean.CardRecordBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class PunchCardPresenter extends PunchCardContract.Presenter {

    @Override
    public void getCardRecord() {
        getApis().cardRecord(new JsonCallback<CardRecordBean>() {
            @Override
            public void onSuccess(CardRecordBean cardRecordBean) {
                getView().setCardRecord(cardRecordBean);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }
        });
    }

    @Override
    public void getIsPunchCard() {
        getApis().isPunchCard(new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                getView().showIsPunchCard(true);
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // A network or parse failure is also shown as not punched, which lets the view
                // send a punch on the next tap.
                getView().showIsPunchCard(false);
            }
        });
    }

    @Override
    public void getPunchCard() {
        getApis().punchCard(new JsonCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                getView().showToast(R.string.punch_card_success);
                // After a successful punch the status and the record are queried again rather than
                // set directly, so the labels follow the server.
                getIsPunchCard();
                getCardRecord();
            }

            @Override
            public void onFailure(Call call, Exception e) {
                // No refresh is made on failure, so the status and record labels keep their
                // earlier values.
                getView().showToast(R.string.punch_card_error);
            }
        });
    }
}
