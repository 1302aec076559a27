/*
 * Fetches the category list for a type key and hands it to the view. Each supported key maps to
 * one call on the inherited apis object: hearing keys pass "1" to sourceList, categoryList or
 * typeList, key "3" passes "3" to sourceList, and "a" or "b" go to spokenCategory with the same
 * letter. Every success sends data.getList() to setTypeList; failures do nothing.
 */
package com.prilevik.ielts.view.typelist;

import com.prilevik.ielts.bean.SourceListBean;
import com.prilevik.ielts.callback.JsonCallback;

import okhttp3.Call;

public class TypeListPresenter extends TypeListContract.Presenter {
    @Override
    public void getTypeList(String type) {
        // A key with no case sends no request and setTypeList is never called; a null key throws
        // NullPointerException.
        switch (type) {
            case "HEARING_PAST_PAPER":
                apis.sourceList("1", new JsonCallback<SourceListBean>() {
                    @Override
                    public void onSuccess(SourceListBean data) {
                        // The list is passed to the view as is.
                        getView().setTypeList(data.getList());
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }
                });
                break;
            case "HEARING_TOPIC":
                apis.categoryList("1", new JsonCallback<SourceListBean>() {
                    @Override
                    public void onSuccess(SourceListBean data) {
                        getView().setTypeList(data.getList());
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }
                });
                break;
            case "HEARING_CLASSIFY":
                apis.typeList("1", new JsonCallback<SourceListBean>() {
                    @Override
                    public void onSuccess(SourceListBean data) {
                        getView().setTypeList(data.getList());
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }
                });
                break;
            // Same endpoint as the past-paper case, with a different category argument.
            case "3":
                apis.sourceList("3", new JsonCallback<SourceListBean>() {
                    @Override
                    public void onSuccess(SourceListBean data) {
                        getView().setTypeList(data.getList());
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }
                });
                break;
            case "a":
                // The speaking keys are forwarded as the request argument itself.
                apis.spokenCategory("a", new JsonCallback<SourceListBean>() {
                    @Override
                    public void onSuccess(SourceListBean data) {
                        getView().setTypeList(data.getList());
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }
                });
                break;
            case "b":
                apis.spokenCategory("b", new JsonCallback<SourceListBean>() {
                    @Override
                    public void onSuccess(SourceListBean data) {
                        getView().setTypeList(data.getList());
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }
                });
                break;
        }
    }
}
