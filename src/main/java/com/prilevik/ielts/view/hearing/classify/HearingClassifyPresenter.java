/*
 * Fetches the parts for a question type through the inherited apis object and passes them to the
 * view; a failed request leaves the view as it was.
 */
package com.prilevik.ielts.view.hearing.classify;

import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.callback.JsonCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class HearingClassifyPresenter extends HearingClassifyContract.Presenter {

    @Override
    public void getHearingQuestion(String question_type) {
        apis.typeQestion(question_type, new JsonCallback<ArrayList<PartBean>>(){
            @Override
            public void onSuccess(ArrayList<PartBean> partBeen) {
                // Copies the type_id of each part's first list entry onto the part itself; parts
                // with a null or empty list keep their own type_id.
                for(PartBean partBean : partBeen){
                    if(partBean.getList()!=null && !partBean.getList().isEmpty()){
                        partBean.setType_id(partBean.getList().get(0).getType_id());
                    }
                }
                getView().setHearingQuestion(partBeen);
            }

            @Override
            public void onFailure(Call call, Exception e) {
            }
        });
    }
}
