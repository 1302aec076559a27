/*
 * Fetches writing data through the shared apis client and hands each parsed reply to the view.
 * Question lists come from writingList. Categories come from writingAbility for the small
 * composition type and from categoryList for the big one, and both go to the same view method. The
 * failure callbacks are empty, so on an error the view keeps its previous content.
 */
package com.prilevik.ielts.view.writing.listfm;

import com.prilevik.ielts.Contracts;
import com.prilevik.ielts.bean.SourceListBean;
import com.prilevik.ielts.bean.TypeListBean;
import com.prilevik.ielts.bean.WritingListBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Description：<WritingListPresenter><br>
 */

public class WritingListPresenter extends WritingListContract.Presenter {

    @Override
    public void getWritingList(String type_id, String category_id) {
        apis.writingList(type_id, category_id, new JsonCallback<WritingListBean>() {
            @Override
            public void onSuccess(WritingListBean writingListBean) {
                getView().setWritingList(writingListBean.getList());
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }

    @Override
    public void getWritingAbility(String compostionType, String category_id) {
        // A type matching neither constant sends no request, so the view receives no categories
        // and, in turn, no questions.
        switch (compostionType) {
            case Contracts.COMPOSTION_TYPE_SMALL:
                apis.writingAbility(category_id, new JsonCallback<List<TypeListBean>>() {
                    @Override
                    public void onSuccess(List<TypeListBean> writingAbilityBean) {
                        getView().setWritingAbility(writingAbilityBean);
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                    }
                });
                break;
            case Contracts.COMPOSTION_TYPE_BIG:
                apis.categoryList(category_id, new JsonCallback<SourceListBean>() {
                    @Override
                    public void onSuccess(SourceListBean practiseListBean) {
                        // The big-type reply's list is passed straight to setWritingAbility, so
                        // the view handles both composition types the same way.
                        getView().setWritingAbility(practiseListBean.getList());
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                    }
                });
                break;
        }

    }
}
