/*
 * Shows the detailed result for one question group of an exam result. The type, result id and
 * question id come from the TYPE, ID and ID2 extras set by the report screen. onBindView sets the
 * title according to the type, onBindData asks the presenter for the question session, and
 * setExamQuestion places that session in the frame as a fragment.
 */
package com.prilevik.ielts.view.report.result;

import android.os.Bundle;
import android.view.View;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.view.hearing.topic.result.HTResultsFragment;
import com.prilevik.ielts.view.read.result.ReadResultFragment;

public class ReportResultActivity extends ActionBarActivity<ReportResultPresenter> implements ReportResultContract.View {
    private String mType;
    private String mResultId;
    private String mBigQuestionId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reportresult;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        mType = getIntent().getStringExtra("TYPE");
        mResultId = getIntent().getStringExtra("ID");
        mBigQuestionId = getIntent().getStringExtra("ID2");
        // Only types "1", "3" and "4" get a title. The TYPE extra must be present, because a
        // switch on a null string throws NullPointerException.
        switch (mType) {
            case "1":
                setTitle("听力模考结果");
                break;
            case "3":
                setTitle("阅读模考结果");
                break;
            case "4":
                setTitle("写作模考结果");
                break;
        }
    }

    @Override
    public void onBindData() {
        getPresenter().getExamQuestion(mType, mResultId, mBigQuestionId);
    }

    @Override
    public void setExamQuestion(String cat_type, SessionBean sessionBean) {
        // Listening uses its own results fragment, while reading and writing share the reading
        // results fragment, passing an empty first argument. Any other code leaves the frame
        // empty.
        switch (cat_type) {
            case "1":
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, HTResultsFragment.newInstance(sessionBean)).commit();
                break;
            case "3":
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, ReadResultFragment.newInstance("", sessionBean)).commit();
                break;
            case "4":
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, ReadResultFragment.newInstance("", sessionBean)).commit();
                break;
        }
    }

}
