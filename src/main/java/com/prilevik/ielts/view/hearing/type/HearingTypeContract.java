/*
 * Declares the view and presenter pair for the listening category screen: the presenter fetches a
 * category list for an exercise type and pushes it to the view.
 */
package com.prilevik.ielts.view.hearing.type;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.TypeListBean;

import java.util.List;

public class HearingTypeContract {
    public interface View extends BaseView {

        void setPractiseListTitle(String exercisesType);

        void showPractiseList(List<TypeListBean> list);

    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract void getPractiseList(String practiseType, String exercisesType);
    }
}
