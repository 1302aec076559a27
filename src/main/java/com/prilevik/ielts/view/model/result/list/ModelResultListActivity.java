/*
 * Shows the user's past test results as a scrolling list and lets them start a new test.
 * onBindView builds the adapter and the action bar entry, and onBindData asks the presenter for
 * the results. The presenter's answer arrives in setExamResultList, which fills the adapter.
 * Tapping a row opens the detail screen for that result, and tapping the action bar text opens a
 * fresh test.
 */
package com.prilevik.ielts.view.model.result.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.ExamResultListBean;
import com.prilevik.ielts.utils.DateUtils;
import com.prilevik.ielts.view.model.result.ModelResultActivity;
import com.prilevik.ielts.view.model.test.ModelTestActivity;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class ModelResultListActivity extends ActionBarActivity<ModelResultListPresenter> implements ModelResultListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Created in onBindView, and setExamResultList writes into it, so results must not arrive
     * before the view has been bound.
     */
    private CommonAdapter<ExamResultListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modelresultlist;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.historical_test_results));
        actionBarMenuText.setText(R.string.retest);
        commonAdapter = new CommonAdapter<ExamResultListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_modelresultlist;
            }

            // Each row shows the grade and the add time formatted by DateUtils. It carries its own
            // click listener, built from that row's bean.
            @Override
            protected void convert(RecyclerHolder holder, final ExamResultListBean examResultListBean, int position) {
                holder.getTextView(R.id.grade).setText(examResultListBean.getGrade());
                holder.getTextView(R.id.add_time).setText(DateUtils.timestampToString(examResultListBean.getAdd_time()));
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives only the result's id, under the key "ID".
                        bundle.putString("ID", examResultListBean.getId());
                        openActivity(ModelResultActivity.class, bundle);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        // The request is asynchronous, so the list appears later through setExamResultList.
        getPresenter().getExamResultList();
    }

    @OnClick(R.id.action_bar_menu_text)
    void retest() {
        openActivity(ModelTestActivity.class);
    }

    @Override
    public void setExamResultList(List<ExamResultListBean> examResultListBeen) {
        // Replaces whatever the adapter held with the list passed in.
        commonAdapter.setDatas(examResultListBeen);
    }
}
