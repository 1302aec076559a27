/*
 * Pairs a view that shows a fetched category list and opens a tapped entry with a presenter that
 * fetches the list for a type key.
 */
package com.prilevik.ielts.view.typelist;

import com.prilevik.ielts.base.BasePresenter;
import com.prilevik.ielts.base.BaseView;
import com.prilevik.ielts.bean.TypeListBean;

import java.util.List;

public class TypeListContract {
    public interface View extends BaseView {
        void setTypeList(List<TypeListBean> typeListBean);

        void openActivity(TypeListBean item);
    }

    public static abstract class Presenter extends BasePresenter<TypeListContract.View> {
        public abstract void getTypeList(String type);
    }
}
