/*
 * Shows one course's details: its title, subtitle and description, plus a list of content items,
 * each with an image, name and description. The course id arrives in the launching intent under
 * "ID". onBindView stores it in mId and onBindData sends it to the presenter, so onBindView must
 * run first. The presenter then calls setContent, which fills the header text views and the
 * adapter.
 */
package com.prilevik.ielts.view.course.excellent.details;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.prilevik.ielts.view.customer.CustomerActivity;
import com.prilevik.widget.XImageView;

import me.lanmezo.recycler.adapter.CommonAdapter;
import me.lanmezo.recycler.adapter.holder.RecyclerHolder;

public class ELDetailsActivity extends BaseActivity<ELDetailsPresenter> implements ELDetailsContract.View {

    @BindView(R.id.action_bar_back)
    RelativeLayout actionBarBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.small_title)
    TextView smallTitle;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommonAdapter<CourseContentBean.ListBean> commonAdapter;
    private String mId;

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this getter makes the status bar translucent, a side
        // effect that any caller of getLayoutId triggers.
        StatusBarCompat.translucentStatusBar(this);
        return R.layout.activity_eldetails;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.title_excellent_lecture));
        mId = getIntent().getStringExtra("ID");

        // Gives the back button a fixed 48dp square and a top margin equal to the status bar
        // height, so it sits just below the translucent bar instead of under it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.Dp2Px(getContext(), 48.f), ScreenUtils.Dp2Px(getContext(), 48.f));
        layoutParams.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        actionBarBack.setLayoutParams(layoutParams);

        commonAdapter = new CommonAdapter<CourseContentBean.ListBean>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_eldetails;
            }

            @Override
            protected void convert(RecyclerHolder holder, CourseContentBean.ListBean listBean, int position) {
                ((XImageView) holder.getView(R.id.img)).setImage(listBean.getImg());
                holder.getTextView(R.id.name).setText(listBean.getName());
                holder.getTextView(R.id.description).setText(listBean.getDescription());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onBindData() {
        getPresenter().getContent(mId);
    }

    @Override
    public void setContent(CourseContentBean bean) {
        title.setText(bean.getTitle());
        smallTitle.setText(bean.getSmall_title());
        description.setText(bean.getDescription());
        commonAdapter.setDatas(bean.getList());
    }

    /**
     * Both clicks are handled here: the back area closes this screen, and communication_service
     * opens CustomerActivity with no extras.
     */
    @OnClick({R.id.action_bar_back, R.id.communication_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_bar_back:
                finish();
                break;
            case R.id.communication_service:
                openActivity(CustomerActivity.class);
                break;
        }
    }
}
