package com.prilevik.ielts.view.punchcard;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.CardRecordBean;

/**
 * View receives results. Presenter issues the requests, and getPunchCard submits a punch and then
 * refreshes the status and the record.
 */
public class PunchCardContract {
    public interface View extends BaseView {
        void setCardRecord(CardRecordBean cardRecordBean);

        void showIsPunchCard(boolean isPunchCard);

    }

    public static abstract class Presenter extends BasePresenter<View> {
        public abstract void getCardRecord();

        public abstract void getIsPunchCard();

        public abstract void getPunchCard();

    }
}
