/*
 * Hosts three tab fragments in one container and swaps between them when a radio button is
 * clicked. Each click begins a new fragment transaction and hides every fragment created so far.
 * On a tab's first selection it creates and adds that tab's fragment, then shows it and commits.
 * Fragments are created lazily and kept in fields, so returning to a tab reuses the same instance
 * and its state. At start the study tab is checked and selected by calling the click handler
 * directly.
 */
package com.prilevik.ielts.view.main;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.monians.statusbar.StatusBarCompat;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseActivity;
import com.prilevik.ielts.view.main.course.CourseFragment;
import com.prilevik.ielts.view.main.mine.MineFragment;
import com.prilevik.ielts.view.main.study.StudyFragment;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {


    /**
     * Each tab fragment stays null until its tab is first selected; after that the same instance
     * is only hidden and shown.
     */
    private CourseFragment courseFragment;
    private StudyFragment studyFragment;
    private MineFragment mineFragment;
    /**
     * Holds the transaction of the latest tab switch; a fresh one is begun on every click because
     * a committed transaction cannot be reused.
     */
    private FragmentTransaction fragmentTransaction;

    @BindView(R.id.study)
    RadioButton study;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        //透明状态栏
        StatusBarCompat.translucentStatusBar(this);
        return R.layout.activity_main;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        // Checking the button does not fire its click listener, so the handler is called directly
        // to show the study fragment at start.
        study.setChecked(true);
        onViewClicked(study);
    }

    @Override
    public void onBindData() {

    }


    @Override
    public void hideFragment(FragmentTransaction fragmentTransaction) {
        // Only fragments already created can be hidden; tabs never visited have no instance yet,
        // hence the null checks.
        if (studyFragment != null) {
            fragmentTransaction.hide(studyFragment);
        }
        if (courseFragment != null) {
            fragmentTransaction.hide(courseFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    @OnClick({R.id.study, R.id.course, R.id.mine})
    public void onViewClicked(View view) {

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragment(fragmentTransaction);
        // A new fragment is added to the content container once; later selections only call show,
        // since adding an already added fragment would fail.
        switch (view.getId()) {
            case R.id.study:
                if (studyFragment == null) {
                    studyFragment = StudyFragment.newInstance();
                    fragmentTransaction.add(R.id.content, studyFragment);
                }
                fragmentTransaction.show(studyFragment);
                break;
            case R.id.course:
                if (courseFragment == null) {
                    courseFragment = CourseFragment.newInstance();
                    fragmentTransaction.add(R.id.content, courseFragment);
                }
                fragmentTransaction.show(courseFragment);
                break;
            case R.id.mine:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    fragmentTransaction.add(R.id.content, mineFragment);
                }
                fragmentTransaction.show(mineFragment);
                break;
        }
        // The hide, add and show steps apply together on commit: the first switch from study to
        // mine hides study, adds mine and shows it in one commit.
        fragmentTransaction.commit();
    }

}
