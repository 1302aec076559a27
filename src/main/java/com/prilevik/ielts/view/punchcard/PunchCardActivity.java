/*
 * Shows today's punch-in status and the running punch-in counts, and lets the user punch in once
 * per day. On data binding it asks the presenter for the record and the status. The presenter
 * answers through setCardRecord and showIsPunchCard. The flag stored by showIsPunchCard decides
 * whether a tap on the status sends a punch.
 */
package com.prilevik.ielts.view.punchcard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.monians.statusbar.StatusBarCompat;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseActivity;
import com.prilevik.ielts.bean.CardRecordBean;
import com.prilevik.ielts.utils.ScreenUtils;

public class PunchCardActivity extends BaseActivity<PunchCardPresenter> implements PunchCardContract.View {
    @BindView(R.id.action_bar_back)
    RelativeLayout actionBarBack;
    @BindView(R.id.punchcard_title)
    RelativeLayout punchcardTitle;
    @BindView(R.id.punchcard_status)
    TextView punchcardStatus;
    @BindView(R.id.punchcard_record)
    TextView punchcardRecord;
    @BindView(R.id.year_month)
    TextView yearMonth;
    /**
     * Last status reported by the presenter; it is false until the first status reply arrives, so
     * a tap before then still sends a punch.
     */
    private boolean mIsPunchCard;

    @Override
    public int getLayoutId() {
        // Makes the status bar translucent so the content extends under it; onBindView makes up
        // for this with a top margin.
        StatusBarCompat.translucentStatusBar(this);
        return R.layout.activity_punchcard;
    }

    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        // The new params replace those from the layout file, so any rules set there no longer
        // apply. The title fills its parent and is pushed down by the status bar height so it is
        // not hidden under the translucent bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        punchcardTitle.setLayoutParams(params);

        // The back button becomes a fixed 48 dp square with the same status-bar top offset.
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(ScreenUtils.Dp2Px(getContext(), 48), ScreenUtils.Dp2Px(getContext(), 48));
        backParams.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        actionBarBack.setLayoutParams(backParams);
    }

    @Override
    public void onBindData() {
        getPresenter().getCardRecord();
        getPresenter().getIsPunchCard();
    }

    @Override
    public void setCardRecord(CardRecordBean cardRecordBean) {
        // With continuity 3 and a total of 10, the label reads: the continuous text, 3, the day
        // text, a comma, the cumulative text, 10, and the day text again.
        punchcardRecord.setText(getString(R.string.Continuous_punching) + cardRecordBean.getContinuity()
                + getString(R.string.day) + ", "
                + getString(R.string.The_cumulative_clock) + cardRecordBean.getCountcardnum() + getString(R.string.day));
    }

    @Override
    public void showIsPunchCard(boolean isPunchCard) {
        this.mIsPunchCard = isPunchCard;
        if (isPunchCard) {
            punchcardStatus.setText(R.string.Have_been_punched_today);
        } else {
            punchcardStatus.setText(R.string.Not_punched_today);
        }
    }

    @OnClick({R.id.action_bar_back, R.id.punchcard_status})
    public void onViewClicked(View view) {
        // A tap on the status punches in while today is not punched yet.
        if (view.getId() == R.id.action_bar_back) finish();
        else if (!mIsPunchCard) getPresenter().getPunchCard();
    }
}
