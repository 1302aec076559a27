/*
 * Shows the details of one learning record. The record bean and its type arrive through the
 * launching intent, and the presenter fetches the session for that record. The result is placed
 * into the frame as a reading or listening results fragment, depending on the type.
 */
package com.prilevik.ielts.view.mine.learningrecord.details;

import android.os.Bundle;
import android.view.View;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.bean.StudyRecordBean;
import com.prilevik.ielts.view.hearing.topic.result.HTResultsFragment;
import com.prilevik.ielts.view.read.result.ReadResultFragment;

public class LRDetailsActivity extends ActionBarActivity<LRDetailsPresenter> implements LRDetailsContract.View {

    private StudyRecordBean.ListBean mListBean;
    private String mType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lrdetails;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        mType = getIntent().getStringExtra("TYPE");
        mListBean = (StudyRecordBean.ListBean) getIntent().getSerializableExtra("CLASS");
        setTitle(mListBean.getRecord());
    }

    @Override
    public void onBindData() {
        // Relies on mListBean and mType having been read from the intent in onBindView.
        getPresenter().getReadRecordDetails(mListBean.getBig_question_id(), mType);
    }

    @Override
    public void setReadRecordDetails(SessionBean beans) {
        // Type "3" shows a reading result together with the record's question, and type "1" shows
        // a listening topic result. Any other value leaves the frame empty.
        switch (mType) {
            case "3":
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, ReadResultFragment.newInstance(mListBean.getQuestion(), beans), null)
                        .commit();
                break;
            case "1":
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, HTResultsFragment.newInstance(beans), null)
                        .commit();
                break;
        }
    }
}
