/*
 * Lists the user's past spoken-exam records and opens the detail screen for a record when its row
 * is tapped. onBindView sets up the adapter, and onBindData asks SPRecordPresenter for the
 * records. The presenter delivers them to setSpokenRecord, which replaces the adapter data. Each
 * row passes its result id under "ID" to SpeakRecordActivity.
 */
package com.prilevik.ielts.view.speak.past.recordlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SPRecordListBean;
import com.prilevik.ielts.utils.DateUtils;
import com.prilevik.ielts.view.speak.record.SpeakRecordActivity;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class SPRecordActivity extends ActionBarActivity<SPRecordPresenter> implements SPRecordContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CommonAdapter<SPRecordListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recordlist;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle("录音记录");
        commonAdapter = new CommonAdapter<SPRecordListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_recordlist;
            }

            @Override
            protected void convert(RecyclerHolder holder, SPRecordListBean spRecordListBean, int position) {
                // exam_time is turned into display text by DateUtils.timestampToString.
                holder.getTextView(R.id.exam_time).setText(DateUtils.timestampToString(spRecordListBean.getExam_time()));
                // Each record is read as two parts: entries 0 and 1 of its list fill the two title
                // lines and the two question lines. A record therefore needs at least two entries
                // to bind.
                holder.getTextView(R.id.title1).setText(spRecordListBean.getList().get(0).getTitle() + "(" + spRecordListBean.getList().get(0).getCount() + "道题)");
                holder.getTextView(R.id.title2).setText(spRecordListBean.getList().get(1).getTitle() + "(" + spRecordListBean.getList().get(1).getCount() + "道题)");
                holder.getTextView(R.id.question1).setText(spRecordListBean.getList().get(0).getQuestion());
                holder.getTextView(R.id.question2).setText(spRecordListBean.getList().get(1).getQuestion());
                // The listener captures this row's bean, so a tap opens the record the row was
                // bound with. Rebinding a recycled row sets a new listener.
                holder.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", spRecordListBean.getResult_id());
                    SPRecordActivity.this.openActivity(SpeakRecordActivity.class, bundle);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        getPresenter().getSpokenRecord();
    }

    @Override
    public void setSpokenRecord(List<SPRecordListBean> spokenRecordBeans) {
        // Replaces the whole list rather than appending to it.
        commonAdapter.setDatas(spokenRecordBeans);
    }
}
