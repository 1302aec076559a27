/*
 * Shows a four-tab report for one exam result: listening, speaking, reading and writing, each tab
 * a RecyclerView of question groups. onBindView reads the result id from the ID extra and builds
 * the four pages, which also creates the four adapters, then wires them to the ViewPager and tab
 * strip. onBindData asks the presenter for each category, coded "1" to "4" in the same order as
 * the tabs. Each reply comes back through setReportByid, which routes the list to its adapter by
 * code, so the pages must be built before any reply arrives.
 */
package com.prilevik.ielts.view.report;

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
import com.prilevik.ielts.bean.ReportBean;
import com.prilevik.ielts.view.report.result.ReportResultActivity;
import com.prilevik.ielts.view.speak.record.SpeakRecordActivity;

import java.util.ArrayList;
import java.util.List;

import me.lanmezo.recycler.RecyclerTabLayout;
import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View {
    @BindView(R.id.action_bar_title)
    TextView actionBarTitle;
    @BindView(R.id.tabLayout)
    RecyclerTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Result id from the ID extra; it is sent with all four requests and passed on by the
     * listening, reading and writing detail links.
     */
    private String mId;
    /**
     * The four adapters are assigned only by the matching get*View method and filled later by
     * setReportByid, which dereferences them, so they must not be used before those methods have
     * run.
     */
    private CommonAdapter<ReportBean> speakAdapter;
    private CommonAdapter<ReportBean> hearingAdapter;
    private CommonAdapter<ReportBean> writingAdapter;
    private CommonAdapter<ReportBean> readAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("ID");
        actionBarTitle.setText(R.string.title_report_details);
        // Page order must match the title order below and the category codes "1" to "4", because
        // each tab title is paired with the page at the same position.
        List<View> views = new ArrayList<>();
        views.add(getHearingView());
        views.add(getSpeakView());
        views.add(getReadView());
        views.add(getWritingView());

        List<String> items = new ArrayList<>();
        items.add(getString(R.string.title_hearing_repoort));
        items.add(getString(R.string.title_speak_repoort));
        items.add(getString(R.string.title_read_repoort));
        items.add(getString(R.string.title_writing_repoort));

        TabAdapter adapter = new TabAdapter(getContext(), views);
        adapter.addAll(items);
        viewPager.setAdapter(adapter);
        tabLayout.setUpWithViewPager(viewPager);
    }

    @Override
    public void onBindData() {
        // Four independent requests go out; replies may arrive in any order, and each is routed by
        // its own code, so no tab waits on another. A failed request leaves its tab empty, because
        // the presenter ignores failures.
        getPresenter().getReportByid("1", mId);
        getPresenter().getReportByid("2", mId);
        getPresenter().getReportByid("3", mId);
        getPresenter().getReportByid("4", mId);
    }

    @Override
    public void setReportByid(String cat_type, List<ReportBean> reportBeen) {
        switch (cat_type) {
            case "1":
                hearingAdapter.setDatas(reportBeen);
                break;
            case "2":
                speakAdapter.setDatas(reportBeen);
                break;
            case "3":
                readAdapter.setDatas(reportBeen);
                break;
            case "4":
                // A non-empty writing tab gets a header whose detail link opens the result screen
                // with TYPE "4".
                View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_report_header, null);
                headerView.findViewById(R.id.topic_etails).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TYPE", "4");
                        bundle.putString("ID", mId);
                        // Takes the question id from the first loaded writing item; the header is
                        // added only when there is one.
                        bundle.putString("ID2", writingAdapter.getDatas().get(0).getBig_question_id());
                        openActivity(ReportResultActivity.class, bundle);
                    }
                });
                // If writing data were delivered more than once, each non-empty delivery would
                // inflate and add a further header.
                if (reportBeen.size() > 0) {
                    writingAdapter.addHeaderView(headerView);
                }
                writingAdapter.setDatas(reportBeen);
                break;
        }
    }

    /**
     * Builds the listening page: one card per question group, showing its title, a link to the
     * result screen with TYPE "1", and a nested list of the group's items drawn by getReportTopic.
     * A layout_item footer is added after the rows.
     */
    @Override
    public View getHearingView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        hearingAdapter = new CommonAdapter<ReportBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_report;
            }

            @Override
            protected void convert(RecyclerHolder holder, final ReportBean reportBean, int position) {
                holder.getTextView(R.id.title).setText(reportBean.getBig_question_title());
                holder.setOnClickListener(R.id.topic_etails, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TYPE", "1");
                        // The result screen needs both the exam result id and this group's
                        // question id to load the detail for one group.
                        bundle.putString("ID", mId);
                        bundle.putString("ID2", reportBean.getBig_question_id());
                        openActivity(ReportResultActivity.class, bundle);
                    }
                });

                // The nested list gets a fresh adapter and layout manager on every bind, so a
                // recycled card shows the current group's items and never those of the group it
                // showed before.
                getReportTopic((RecyclerView) holder.getView(R.id.recyclerView), reportBean.getList());
            }
        };
        hearingAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(hearingAdapter);
        return recyclerView;
    }

    /**
     * Builds the speaking page. Unlike the other tabs, its link opens the recording screen with
     * only the question id and BOOLEAN set to true; the result id is not passed.
     */
    @Override
    public View getSpeakView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        speakAdapter = new CommonAdapter<ReportBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_speakreport;
            }

            @Override
            protected void convert(RecyclerHolder holder, final ReportBean reportBean, int position) {
                holder.getTextView(R.id.title).setText(reportBean.getBig_question_title());
                holder.setOnClickListener(R.id.topic_etails, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", reportBean.getBig_question_id());
                        bundle.putBoolean("BOOLEAN", true);
                        openActivity(SpeakRecordActivity.class, bundle);
                    }
                });

                // The nested list is built inline instead of through getReportTopic, because its
                // rows show a part label and a recording length rather than the user's answer and
                // the correct answer.
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                CommonAdapter<ReportBean.ListBean> commonAdapter = new CommonAdapter<ReportBean.ListBean>() {
                    @Override
                    protected int getLayoutId() {
                        return R.layout.item_reporttopic;
                    }

                    @Override
                    protected void convert(RecyclerHolder holder, ReportBean.ListBean listBean, int position) {
                        holder.getTextView(R.id.sort).setText(listBean.getSort());
                        // Speaking part type ids
                        if (listBean.getType_id().equals("18")) {
                            holder.getTextView(R.id.user_answer).setText("Part1");
                        } else if (listBean.getType_id().equals("19")) {
                            holder.getTextView(R.id.user_answer).setText("Part2");
                        } else if (listBean.getType_id().equals("20")) {
                            holder.getTextView(R.id.user_answer).setText("Part3");
                        }
                        // The length is followed by an "s" suffix, so a length of 45 is displayed
                        // as "45s".
                        holder.getTextView(R.id.answer).setText(listBean.getLength() + "s");
                    }
                };
                commonAdapter.setDatas(reportBean.getList());
                recyclerView.setLayoutManager(new LinearLayoutManager(ReportActivity.this.getContext()));
                recyclerView.setAdapter(commonAdapter);
            }

        };
        speakAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(speakAdapter);
        return recyclerView;
    }

    /**
     * Builds the reading page the same way as the listening page; the only difference is that its
     * link passes TYPE "3".
     */
    @Override
    public View getReadView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        readAdapter = new CommonAdapter<ReportBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_report;
            }

            @Override
            protected void convert(RecyclerHolder holder, final ReportBean reportBean, int position) {
                holder.getTextView(R.id.title).setText(reportBean.getBig_question_title());
                holder.setOnClickListener(R.id.topic_etails, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TYPE", "3");
                        bundle.putString("ID", mId);
                        bundle.putString("ID2", reportBean.getBig_question_id());
                        openActivity(ReportResultActivity.class, bundle);
                    }
                });
                getReportTopic((RecyclerView) holder.getView(R.id.recyclerView), reportBean.getList());
            }

        };
        readAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(readAdapter);
        return recyclerView;
    }

    /**
     * Builds the writing page, whose rows have no link of their own; the only link is the header
     * added in setReportByid. Each row shows just the first item of its group's list, so every
     * writing group must carry at least one item, otherwise get(0) throws.
     */
    @Override
    public View getWritingView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        writingAdapter = new CommonAdapter<ReportBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_reportwriting;
            }

            @Override
            protected void convert(RecyclerHolder holder, ReportBean reportBean, int position) {
                holder.getTextView(R.id.sort).setText(reportBean.getList().get(0).getSort());
                holder.getTextView(R.id.user_answer).setText(reportBean.getList().get(0).getUser_answer());
                holder.getTextView(R.id.answer).setText(reportBean.getList().get(0).getAnswer());
            }
        };
        writingAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(writingAdapter);
        return recyclerView;
    }

    /**
     * The back control in the custom action bar closes this screen.
     */
    @OnClick(R.id.back)
    protected void back() {
        finish();
    }

    /**
     * Fills a nested RecyclerView with one group's items, each row showing the item's order
     * number, the user's answer and the correct answer. It is shared by the listening and reading
     * pages.
     */
    private void getReportTopic(RecyclerView recyclerView, List<ReportBean.ListBean> list) {
        CommonAdapter<ReportBean.ListBean> commonAdapter = new CommonAdapter<ReportBean.ListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_reporttopic;
            }

            @Override
            protected void convert(RecyclerHolder holder, ReportBean.ListBean listBean, int position) {
                holder.getTextView(R.id.sort).setText(listBean.getSort());
                holder.getTextView(R.id.user_answer).setText(listBean.getUser_answer());
                holder.getTextView(R.id.answer).setText(listBean.getAnswer());
            }
        };
        commonAdapter.setDatas(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

}
