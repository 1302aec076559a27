/*
 * Shows a list of past speaking-exam parts loaded through its presenter, and lets the user reload
 * it, open their recording history, or start the exam. onBindView reads the "TITLE" extra and
 * builds the adapter. onBindData asks the presenter to load, and the presenter calls
 * setPastListData back, which stores the bean and fills the adapter. The start button depends on
 * that stored bean, so it goes ahead only after a load has succeeded.
 */
package com.prilevik.ielts.view.speak.past.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SpokenExamBean;
import com.prilevik.ielts.view.speak.past.SpeakPastActivity;
import com.prilevik.ielts.view.speak.past.recordlist.SPRecordActivity;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class SpeakPastListActivity extends ActionBarActivity<SpeakPastListPresenter> implements SpeakPastListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the rows of the loaded bean's list. It is created in onBindView, so setPastListData
     * must not run before it.
     */
    private CommonAdapter<SpokenExamBean.ListBean> commonAdapter;
    private String mTitle;
    /**
     * Stays null until the first successful load, and holds the question id passed on when the
     * exam starts.
     */
    private SpokenExamBean mSpokenExamBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speakpastlist;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        // The same title is forwarded to SpeakPastActivity under "TITLE" when the user starts.
        mTitle = getIntent().getStringExtra("TITLE");
        setTitle(mTitle);
        actionBarMenuText.setText("我的录音");
        commonAdapter = new CommonAdapter<SpokenExamBean.ListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_speakpastlist;
            }

            @Override
            protected void convert(RecyclerHolder holder, SpokenExamBean.ListBean listBean, int position) {
                // The row header joins the title and count with the problem string resource. For
                // example, title "Part 1" with count 5 becomes "Part 1(5" + that string + ")".
                holder.getTextView(R.id.part).setText(listBean.getTitle() + "(" + listBean.getCount() + SpeakPastListActivity.this.getString(R.string.problem) + ")");
                holder.getTextView(R.id.part_des).setText(listBean.getQuestion());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        getPresenter().getPastListData();
    }

    @OnClick({R.id.action_bar_menu, R.id.exchange, R.id.lets_get_started})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_menu:
                openActivity(SPRecordActivity.class);
                break;
            case R.id.exchange:
                // The exchange button only requests the list again, and the new result replaces
                // the adapter's rows.
                onBindData();
                break;
            case R.id.lets_get_started:
                // Stops a start before any data has arrived and shows a wait message instead.
                if (mSpokenExamBean == null) {
                    showToast(R.string.Please_later);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", mTitle);
                bundle.putString("ID", mSpokenExamBean.getBig_question_id());
                openActivity(SpeakPastActivity.class, bundle);
                break;
        }
    }

    @Override
    public void setPastListData(SpokenExamBean spokenExamBean) {
        mSpokenExamBean = spokenExamBean;
        // setDatas replaces the adapter's rows with this response's list rather than adding to
        // them.
        commonAdapter.setDatas(mSpokenExamBean.getList());
    }
}
