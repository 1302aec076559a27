/*
 * Links the record-list screen to its presenter. getSpokenRecord starts the load, and the
 * presenter returns the list through setSpokenRecord.
 */
package com.prilevik.ielts.view.speak.past.recordlist;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.SPRecordListBean;

import java.util.List;

public class SPRecordContract {
    public static abstract class Presenter extends BasePresenter<View>{
        public abstract void getSpokenRecord();
    }

    public interface  View extends BaseView{
        void setSpokenRecord(List<SPRecordListBean> spokenRecordBeans);
    }
}
