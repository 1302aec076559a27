/*
 * Lists the study questions of one parent question and opens the recording screen for the one
 * tapped. The parent item arrives as a serialized CLASS extra, and its name sets both the screen
 * title and the heading. Its big question id drives the presenter's load in onBindData, whose
 * result fills the adapter through setSpeakStudyQuestion. Each row forwards the parent name, that
 * id and the tapped question to SpeakPart1Activity, which reads them as TITLE, ID and CLASS.
 */
package com.prilevik.ielts.view.speak.part1.content;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SpeakPart1Bean;
import com.prilevik.ielts.bean.SpokenListBean;
import com.prilevik.ielts.view.speak.part1.SpeakPart1Activity;
import com.prilevik.widget.XTextView;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class SpeakPart1ContentActivity extends ActionBarActivity<SpeakPart1ContentPresenter> implements SpeakPart1ContentContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SpokenListBean.ListBean mListBean;
    CommonAdapter<SpeakPart1Bean.ListBean> commonAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_part1content;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        mListBean = (SpokenListBean.ListBean) getIntent().getSerializableExtra("CLASS");

        title.setText(mListBean.getName());

        commonAdapter = new CommonAdapter<SpeakPart1Bean.ListBean>() {

            @Override
            protected int getLayoutId() {
                return R.layout.item_speakpart1list;
            }

            @Override
            protected void convert(RecyclerHolder holder, final SpeakPart1Bean.ListBean listBean, int position) {
                ((XTextView) holder.getTextView(R.id.title)).setHtml(listBean.getQuestion());
                // The listener captures this row's item, so each row opens its own question.
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TITLE", mListBean.getName());
                        // The id is a String put with putSerializable; SpeakPart1Activity reads it
                        // back with getStringExtra.
                        bundle.putSerializable("ID", mListBean.getBig_question_id());
                        bundle.putSerializable("CLASS", listBean);
                        openActivity(SpeakPart1Activity.class, bundle);
                    }
                });
            }
        };

        // A footer inflated from layout_item, with no parent, follows the question rows.
        commonAdapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        getPresenter().getStudyQuestion(mListBean.getBig_question_id());
    }

    @Override
    public void setSpeakStudyQuestion(SpeakPart1Bean speakPart1Bean) {
        // Only the response's question list is shown, and it replaces any earlier rows.
        commonAdapter.setDatas(speakPart1Bean.getList());
    }
}
