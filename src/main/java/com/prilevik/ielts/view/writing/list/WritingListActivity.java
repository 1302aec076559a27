/*
 * Keeps one fragment per composition tab in a shared frame and switches between them in a single
 * transaction. Each switch hides every existing fragment and then shows the chosen one. A fragment
 * is created and added only the first time its tab is chosen.
 */
package com.prilevik.ielts.view.writing.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.Contracts;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.view.writing.listfm.WritingListFragment;

/**
 * Description：<WritingListActivity><br>
 * Remarks：写作列表, the small and the big composition as two tabs. Each tab's fragment is created
 * on first selection and afterwards only hidden or shown.
 */
public class WritingListActivity extends ActionBarActivity<WritingListPresenter> implements WritingListContract.View {
    @BindView(R.id.small_composition)
    RadioButton smallComposition;
    /**
     * Both fields stay null until their tab is first chosen, and each instance is reused after
     * that.
     */
    private Fragment smallFragment;
    private Fragment bigFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_writinglist;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_writing));
        smallComposition.setChecked(true);
        // setChecked only ticks the button, so the handler is called directly to add and show the
        // small tab's fragment at start.
        onViewClicked(smallComposition);
    }

    @Override
    public void onBindData() {

    }

    @OnClick({R.id.small_composition, R.id.big_composition})
    public void onViewClicked(View view) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are hidden first so that exactly one is visible after the commit,
        // whichever tab was showing before.
        if (smallFragment != null) {
            fragmentTransaction.hide(smallFragment);
        }
        if (bigFragment != null) {
            fragmentTransaction.hide(bigFragment);
        }
        if (view.getId() == R.id.small_composition) {
            // The fragment is added only once, so switching back shows the same instance instead
            // of a fresh list.
            if (smallFragment == null) {
                smallFragment = WritingListFragment.newInstance(Contracts.COMPOSTION_TYPE_SMALL);
                fragmentTransaction.add(R.id.frameLayout, smallFragment);
            }
            fragmentTransaction.show(smallFragment);
        } else {
            if (bigFragment == null) {
                bigFragment = WritingListFragment.newInstance(Contracts.COMPOSTION_TYPE_BIG);
                fragmentTransaction.add(R.id.frameLayout, bigFragment);
            }
            fragmentTransaction.show(bigFragment);
        }
        fragmentTransaction.commit();
    }
}
