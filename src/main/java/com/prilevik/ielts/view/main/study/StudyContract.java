/*
 * Defines the contract for the study tab. The presenter fetches the check-in record and asks
 * whether a test was taken. The view receives the record, or is told which test screen to open.
 */
package com.prilevik.ielts.view.main.study;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.CardRecordBean;

public class StudyContract {
    public interface View extends BaseView {
        /**
         * 设置打卡数据
         *
         * @param bean
         */
        void setCardRecord(CardRecordBean bean);

        /**
         * 打开模块测试结果页
         */
        void openModelResult();

        /**
         * 打开模块测试页
         */
        void openModelTest();
    }

    public abstract static class Presenter extends BasePresenter<View> {
        /**
         * 获取打卡数据
         */
        public abstract void getCardRecord();

        /**
         * 是否参加过测试
         */
        public abstract void isExam();
    }
}
