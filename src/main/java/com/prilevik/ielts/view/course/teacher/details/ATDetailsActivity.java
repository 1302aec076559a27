/*
 * Shows a course teacher's details screen. onBindView reads the ID extra and places the back
 * button, and onBindData asks the presenter for that ID's content. The presenter later calls
 * setContent, which fills the portrait, author, title, label and HTML description. The back button
 * finishes the activity.
 */
package com.prilevik.ielts.view.course.teacher.details;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.monians.statusbar.StatusBarCompat;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseActivity;
import com.prilevik.ielts.bean.CourseContentBean;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.widget.XImageView;
import com.prilevik.widget.XTextView;

public class ATDetailsActivity extends BaseActivity<ATDetailsPresenter> implements ATDetailsContract.View {

    @Override
    public int getLayoutId() {
        // Makes the status bar translucent here, so the layout draws under it; onBindView then
        // offsets the back button by the status bar height to match.
        StatusBarCompat.translucentStatusBar(this);
        return R.layout.activity_atdetails;
    }

    /**
     * Course id from the launching intent's "ID" extra; it is null if the extra is absent, and it
     * is passed unchanged to the presenter.
     */
    private String mId;
    @BindView(R.id.head_portrait)
    XImageView headPortrait;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.author_description)
    XTextView authorDescription;
    @BindView(R.id.action_bar_back)
    RelativeLayout actionBarBack;

    @Override
    public void onBindView(View contentView, Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("ID");
        // Push the back button below the translucent status bar
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(ScreenUtils.Dp2Px(getContext(), 48.0f), ScreenUtils.Dp2Px(getContext(), 48.0f));
        backParams.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        actionBarBack.setLayoutParams(backParams);
    }

    @Override
    public void onBindData() {
        getPresenter().getContent(mId);
    }

    @Override
    public void setContent(CourseContentBean courseContentBean) {
        headPortrait.setImage(courseContentBean.getImg());
        author.setText(courseContentBean.getAuthor());
        title.setText(courseContentBean.getTitle());
        label.setText(courseContentBean.getLabel());
        // The author description is rendered as HTML through XTextView, while the three fields
        // above are set as plain text.
        authorDescription.setHtml(courseContentBean.getAuthor_description());
    }

    @OnClick({R.id.action_bar_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.action_bar_back:
                finish();
                break;
        }
    }
}
