/*
 * Shows the user's study history in two swipeable tabs, listening and reading, each a RecyclerView
 * list of records. onBindView builds both pages and their adapters. onBindData then requests
 * categories "1" and "3", and the presenter hands each reply to setStudyRecord, which fills the
 * matching adapter. Tapping a record opens the details screen with that record and its category.
 */
package com.prilevik.ielts.view.mine.learningrecord;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.adapter.TabAdapter;
import com.prilevik.ielts.base.BaseActivity;
import com.prilevik.ielts.bean.StudyRecordBean;
import com.prilevik.ielts.utils.DateUtils;
import com.prilevik.ielts.view.mine.learningrecord.details.LRDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import me.lanmezo.recycler.RecyclerTabLayout;
import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class LearningRecordActivity extends BaseActivity<LearningRecordPresenter> implements LearningRecordContract.View {
    @BindView(R.id.tabLayout)
    RecyclerTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.action_bar_title)
    TextView actionBarTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_learningrecord;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        actionBarTitle.setText(getString(R.string.title_learning_record));
        // Pages and titles must stay in the same order: index 0 is listening and index 1 is
        // reading.
        List<View> data = new ArrayList<>();
        data.add(getHearingView());
        data.add(getReadeView());
        List<String> title = new ArrayList<>();
        title.add(getString(R.string.title_hearing));
        title.add(getString(R.string.title_read));

        // The titles are added to the same adapter as the pages, and the tab strip is then linked
        // to this pager.
        TabAdapter adapter = new TabAdapter(getContext(), data);
        adapter.addAll(title);
        viewPager.setAdapter(adapter);
        tabLayout.setUpWithViewPager(viewPager);
    }

    @Override
    public void onBindData() {
        // Each reply is routed by its category, so the order in which the two requests return does
        // not matter.
        getPresenter().getStudyRecord("1");
        getPresenter().getStudyRecord("3");
    }

    /**
     * Assigned while the pages are built in onBindView. setStudyRecord writes into them, so it
     * relies on that step having run.
     */
    private CommonAdapter<StudyRecordBean.ListBean> hearingAdapter;
    private CommonAdapter<StudyRecordBean.ListBean> readAdapter;

    @Override
    public View getHearingView() {
        RecyclerView rv = new RecyclerView(getContext());
        // Each row shows the record, the question, and the study time converted from its timestamp
        // by DateUtils.
        hearingAdapter = new CommonAdapter<StudyRecordBean.ListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_learningrecord;
            }

            @Override
            protected void convert(RecyclerHolder holder, final StudyRecordBean.ListBean listBean, int position) {
                holder.getTextView(R.id.record).setText(listBean.getRecord());
                holder.getTextView(R.id.question).setText(listBean.getQuestion());
                holder.getTextView(R.id.study_time).setText(DateUtils.timestampToString(listBean.getStudy_time()));
                // The whole row bean goes under CLASS as a Serializable, with TYPE "1" marking it
                // as a listening record.
                holder.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CLASS", listBean);
                        bundle.putString("TYPE", "1");
                        openActivity(LRDetailsActivity.class, bundle);

                    }
                });
            }
        };
        // Header and footer each get a separate inflation of the same layout, because one view
        // instance cannot have two parents.
        hearingAdapter.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        hearingAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(hearingAdapter);
        return rv;
    }

    @Override
    public View getReadeView() {
        RecyclerView rv = new RecyclerView(getContext());
        // Same row layout and binding as the listening list. Only the category passed on tap
        // differs.
        readAdapter = new CommonAdapter<StudyRecordBean.ListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_learningrecord;
            }

            @Override
            protected void convert(RecyclerHolder holder, final StudyRecordBean.ListBean listBean, int position) {
                holder.getTextView(R.id.record).setText(listBean.getRecord());
                holder.getTextView(R.id.question).setText(listBean.getQuestion());
                holder.getTextView(R.id.study_time).setText(DateUtils.timestampToString(listBean.getStudy_time()));
                holder.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CLASS", listBean);
                        // TYPE "3" marks a reading record, matching the category requested in
                        // onBindData.
                        bundle.putString("TYPE", "3");
                        openActivity(LRDetailsActivity.class, bundle);

                    }
                });
            }
        };
        readAdapter.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        readAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(readAdapter);
        return rv;
    }

    @Override
    public void setStudyRecord(String cat_type, List<StudyRecordBean.ListBean> list) {
        // Any category other than "1" or "3" is ignored.
        switch (cat_type) {
            case "1":
                hearingAdapter.setDatas(list);
                break;
            case "3":
                readAdapter.setDatas(list);
                break;

        }
    }

    @OnClick(R.id.action_bar_back)
    protected void back() {
        finish();
    }
}
