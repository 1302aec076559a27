/*
 * Links the hearing topic screen to its presenter, which fetches a session by id and answers with
 * setHearingQuestion or showFailure.
 */
package com.prilevik.ielts.view.hearing.topic;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SessionBean;

public class HearingTopicContract {

    public interface View extends BaseView {

        void setHearingQuestion(SessionBean sessionBean);

        void showFailure();
    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getHearingQuestion(String id);
    }
}
