/*
 * Shows one writing question chosen on the list screen. The toolbar title comes from the "TITLE"
 * extra, and the source and HTML question text come from the list item serialized under "CLASS".
 * Tapping the text view only shows a toast.
 */
package com.prilevik.ielts.view.writing;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity;
import com.prilevik.ielts.bean.WritingListBean;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.widget.XTextView;

/**
 * Description：<WritingActivity><br>
 * Remarks：范文
 */

public class WritingActivity extends ActionBarActivity<WritingPresenter> implements WritingContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    XTextView content;
    private WritingListBean.ListBean listBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_writing;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        // Expects the launching intent to carry a WritingListBean.ListBean under "CLASS", as
        // WritingListFragment puts it there; the next line reads from this object directly.
        listBean = (WritingListBean.ListBean) getIntent().getSerializableExtra("CLASS");
        title.setText(listBean.getSource());
        // The width given to setHtml is the screen width less 48dp converted to pixels, so the
        // HTML wraps within that narrower width.
        content.setHtml(listBean.getQuestion(), ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.Dp2Px(getContext(), 48.0F));
        content.setSingleLine(false);
    }

    @Override
    public void onBindData() {

    }

    @OnClick(R.id.text)
    void onClick() {
        showToast(R.string.We_havent_seen_any_examples_yet);
    }
}
