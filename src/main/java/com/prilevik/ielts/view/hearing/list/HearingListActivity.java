/*
 * Opens the listening practice menu. Each of the three items starts TypeListActivity with a TYPE
 * code and a localized TITLE in the extras, and the items differ only in those two values.
 */
package com.prilevik.ielts.view.hearing.list;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.view.typelist.TypeListActivity;

/**
 * 描述：听力练习 选择界面
 */

public class HearingListActivity extends ActionBarActivity<HearingListPresenter>
        implements HearingListContract.View{

    @Override
    public int getLayoutId() {
        return R.layout.activity_hearinglist;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_hearing_practise));
    }

    @Override
    public void onBindData() {
    }

    @OnClick({R.id.item1, R.id.item2, R.id.item3})
    public void onViewClicked(View view) {
        // A new bundle is built for each click, so extras from an earlier choice never carry over
        // to the next one.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.item1:
                bundle.putString("TYPE", "HEARING_PAST_PAPER");
                bundle.putString("TITLE", getString(R.string.title_hearing_past_paper_spractise));
                openActivity(TypeListActivity.class, bundle);
                break;
            case R.id.item2:
                bundle.putString("TYPE", "HEARING_TOPIC");
                bundle.putString("TITLE", getString(R.string.title_hearing_topic_spractise));
                openActivity(TypeListActivity.class, bundle);
                break;
            case R.id.item3:
                bundle.putString("TYPE", "HEARING_CLASSIFY");
                bundle.putString("TITLE", getString(R.string.title_hearing_classify_spractise));
                openActivity(TypeListActivity.class, bundle);
                break;
        }
    }
}
