/*
 * Shows the speaking-practice menu and turns a tap on one of its three items into navigation. Each
 * item packs a TYPE and a TITLE string into a Bundle and opens the next screen with it. The first
 * item opens SpeakPastListActivity, and the other two both open TypeListActivity, differing only
 * in TYPE and title.
 */
package com.prilevik.ielts.view.speak.list;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.view.speak.past.list.SpeakPastListActivity;
import com.prilevik.ielts.view.typelist.TypeListActivity;

public class SpeakListActivity extends ActionBarActivity<SpeakListPresenter> implements SpeakListContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_speaklist;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_speak_practise));
    }

    @Override
    public void onBindData() {

    }

    /**
     * Butter Knife binds this one handler to all three item views, and the switch on the clicked
     * view's id picks the extras and target screen.
     */
    @OnClick({R.id.item1, R.id.item2, R.id.item3})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.item1:
                bundle.putString("TYPE", "SPEAK_PAST_PAPER");
                bundle.putString("TITLE", getString(R.string.title_mock_exam));
                openActivity(SpeakPastListActivity.class, bundle);
                break;
            case R.id.item2:
                bundle.putString("TYPE", "a");
                // The title is the speaking heading with the item's own label in parentheses, so
                // the two TypeListActivity entries still show distinct titles.
                bundle.putString("TITLE", getString(R.string.title_speak) + "(" + getString(R.string.title_speak_list_item2) + ")");
                openActivity(TypeListActivity.class, bundle);
                break;
            case R.id.item3:
                bundle.putString("TYPE", "b");
                bundle.putString("TITLE", getString(R.string.title_speak) + "(" + getString(R.string.title_speak_list_item3) + ")");
                openActivity(TypeListActivity.class, bundle);
                break;
        }
    }
}
