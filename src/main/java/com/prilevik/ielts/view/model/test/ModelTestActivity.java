/*
 * Hosts the mock test, swapping one frame between a hint screen and the listening, speaking,
 * reading and writing sections in that order. At start the presenter looks up cached progress and
 * either resumes at a section or shows the hint. Each section fragment reports completion here,
 * and that requests the next section's list. A finished section's answers wait in a field and are
 * saved to the cache only when the next list arrives, tagged with that list's first big question
 * id. After writing, the presenter finishes the test and this screen opens the results.
 */
package com.prilevik.ielts.view.model.test;

import android.os.Bundle;
import android.view.View;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.SessionBean;
import com.prilevik.ielts.view.model.hearning.ModelHearningFragment;
import com.prilevik.ielts.view.model.hint.ModelHintFragment;
import com.prilevik.ielts.view.model.read.ModelReadFragment;
import com.prilevik.ielts.view.model.result.ModelResultActivity;
import com.prilevik.ielts.view.model.speak.ModelSpeakFragment;
import com.prilevik.ielts.view.model.writing.ModelWritingFragment;

import java.util.ArrayList;

public class ModelTestActivity extends ActionBarActivity<ModelTestPresenter> implements ModelTestContract.View {
    /**
     * Answers of a finished section, held until the following section loads; null when the test
     * was resumed past that section, so nothing is cached for it then.
     */
    private SessionBean mHearingSessionBean = null;
    private SessionBean mReadSessionBean = null;
    private SessionBean mSpeakSessionBean = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modeltest;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.model_test));
    }

    @Override
    public void onBindData() {
        getPresenter().examCache();
    }

    @Override
    public void showModelHint() {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, ModelHintFragment.newInstance()).commit();
    }

    @Override
    public void setExamList(String section_id, String section_sort, ArrayList<SessionBean> sessionBeans) {
        // Section ids run "1" to "4"; any other id changes nothing. Each case caches the previous
        // section, if one is held, before showing the new one.
        switch (section_id) {
            case "1":
                setTitle(getString(R.string.model_hearning));
                getSupportFragmentManager().beginTransaction().replace
                        (R.id.frameLayout, ModelHearningFragment.newInstance(sessionBeans)).commit();
                break;
            case "2":
                setTitle(getString(R.string.model_speak));
                // Example: listening completes, the "2" list arrives, and the listening answers
                // are cached as type "1" with the first speaking item's big question id; the list
                // must be non-empty.
                if (mHearingSessionBean != null)
                    getPresenter().saveExamCache(mHearingSessionBean, "1", sessionBeans.get(0).getBig_question_id());
                getSupportFragmentManager().beginTransaction().replace
                        (R.id.frameLayout, ModelSpeakFragment.newInstance(sessionBeans)).commit();
                break;
            case"3":
                setTitle(getString(R.string.model_read));
                if (mSpeakSessionBean != null)
                    getPresenter().saveExamCache(mSpeakSessionBean, "2", sessionBeans.get(0).getBig_question_id());
                getSupportFragmentManager().beginTransaction().replace
                        (R.id.frameLayout, ModelReadFragment.newInstance(sessionBeans)).commit();
                break;
            case "4":
                setTitle(getString(R.string.model_writing));
                if (mReadSessionBean != null)
                    getPresenter().saveExamCache(mReadSessionBean, "3", sessionBeans.get(0).getBig_question_id());
                getSupportFragmentManager().beginTransaction().replace
                        (R.id.frameLayout, ModelWritingFragment.newInstance(sessionBeans)).commit();
                break;
        }
    }


    /**
     * Begins at listening with an empty section sort.
     */
    public void startModelTest() {
        getPresenter().getExamList("1", "");
    }

    @Override
    public void completeHearning(SessionBean sessionBean) {
        mHearingSessionBean = sessionBean;
        getPresenter().getExamList("2", "");
    }

    @Override
    public void completeSpeak(ArrayList<SessionBean> sessionBeans) {
        // The last part is held until the reading list arrives, when it is cached as section "2".
        mSpeakSessionBean = sessionBeans.get(sessionBeans.size() - 1);
        getPresenter().getExamList("3", "");
    }

    @Override
    public void completeRead(SessionBean sessionBean) {
        mReadSessionBean = sessionBean;
        getPresenter().getExamList("4", "");
    }

    @Override
    public void completeWriting(SessionBean sessionBean) {
        // Writing is not held in a field; the presenter caches it and finishes the test in one
        // step.
        getPresenter().finishTest(sessionBean);
    }

    @Override
    public void complete(String result_id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", result_id);
        openActivity(ModelResultActivity.class,bundle);
        // Closing this screen keeps back navigation from the results from returning into the test.
        finish();
    }
}
