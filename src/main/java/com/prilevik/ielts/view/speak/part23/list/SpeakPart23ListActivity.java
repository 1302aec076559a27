/*
 * Shows the list of speaking questions for one category and opens the one the user picks.
 * onBindView reads the TITLE, TYPE and ID extras, builds the row adapter with a header and a
 * footer, and attaches it to the RecyclerView. onBindData then asks the presenter for the list
 * using ID. The result comes back through setSpeakPart23List, which fills the adapter and writes
 * the item count into the header.
 */
package com.prilevik.ielts.view.speak.part23.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SpokenListBean;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.ielts.view.speak.part23.SpeakPart23Activity;

import java.util.List;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

/**
 * 口语part23题目列表
 */
public class SpeakPart23ListActivity extends ActionBarActivity<SpeakPart23ListPresenter> implements SpeakPart23ListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CommonAdapter<SpokenListBean.ListBean> commonAdapter;
    /**
     * Kept so setSpeakPart23List can update its subtitle after the data arrives.
     */
    private View mHeaderView;
    private String mType;
    /**
     * Category id that onBindData sends to the presenter.
     */
    private String mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_typelist;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        mType = getIntent().getStringExtra("TYPE");
        mId = getIntent().getStringExtra("ID");
        commonAdapter = new CommonAdapter<SpokenListBean.ListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_speakpart23list;
            }

            @Override
            protected void convert(RecyclerHolder holder, final SpokenListBean.ListBean listBean, int position) {
                // Each row shows the prompt as its main text and the name as its subtitle.
                holder.getTextView(R.id.prompt).setText(listBean.getPrompt());
                holder.getTextView(R.id.subtitle).setText(listBean.getName());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("TITLE",getIntent().getStringExtra("TITLE"));
                        bundle.putString("TYPE",mType);
                        // The next screen gets this row's big question id as ID, not this screen's
                        // category id; TITLE and TYPE pass through unchanged.
                        bundle.putString("ID",listBean.getBig_question_id());
                        openActivity(SpeakPart23Activity.class,bundle);
                    }
                });
            }
        };
        // The header reuses the row layout so it lines up with the rows. Only its subtitle is
        // used: it is aligned to the bottom and later filled with the count.
        mHeaderView = getLayoutInflater().inflate(R.layout.item_speakpart23list, null);
        ((TextView) mHeaderView.findViewById(R.id.subtitle)).setGravity(Gravity.BOTTOM);
        // Fixed height of 72 dp, converted to pixels for the screen density.
        mHeaderView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ScreenUtils.Dp2Px(getContext(), 72)));
        commonAdapter.addHeaderView(mHeaderView);
        // The footer is an inflated layout_item with no data bound to it.
        commonAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        // Relies on mId having been read from the intent in onBindView.
        getPresenter().getSpeakPart23List(mId);
    }

    @Override
    public void setSpeakPart23List(List<SpokenListBean.ListBean> listBeans) {
        // Replaces the adapter's data, then writes the total into the header subtitle; for
        // example, 12 entries give "共12题" (12 questions in total).
        commonAdapter.setDatas(listBeans);
        ((TextView) mHeaderView.findViewById(R.id.subtitle)).setText("共" + listBeans.size() + "题");
    }
}
