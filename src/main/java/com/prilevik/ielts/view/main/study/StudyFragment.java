/*
 * Shows the study tab. It places the check-in label under the status bar, loads the check-in count
 * when a token exists, and sends taps on section entries to their screens. Every tap first
 * requires a non-empty token from App and opens login otherwise. The practice-test tap does not
 * open a screen directly: the presenter's reply calls back openModelResult or openModelTest.
 */
package com.prilevik.ielts.view.main.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.bean.CardRecordBean;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.ielts.view.hearing.list.HearingListActivity;
import com.prilevik.ielts.view.login.LoginActivity;
import com.prilevik.ielts.view.model.result.list.ModelResultListActivity;
import com.prilevik.ielts.view.model.test.ModelTestActivity;
import com.prilevik.ielts.view.punchcard.PunchCardActivity;
import com.prilevik.ielts.view.speak.list.SpeakListActivity;
import com.prilevik.ielts.view.studyabroad.StudyAbroadActivity;
import com.prilevik.ielts.view.typelist.TypeListActivity;
import com.prilevik.ielts.view.writing.list.WritingListActivity;

public class StudyFragment extends BaseFragment<StudyPresenter> implements StudyContract.View {
    @BindView(R.id.punchcard)
    TextView punchcard;

    public static StudyFragment newInstance() {
        return new StudyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    public void onBindView(android.view.View view, Bundle savedInstanceState) {
        // The label is full width and 32 dp tall. Its top margin equals the status bar height, so
        // it starts just below the bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.Dp2Px(getContext(), 32));
        layoutParams.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        punchcard.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindData() {
        // Without a token the request is skipped, and the label keeps whatever text the layout
        // gives it.
        if (!TextUtils.isEmpty(App.getToken())) {
            getPresenter().getCardRecord();
        }
    }

    @OnClick({R.id.title_hearing, R.id.title_read, R.id.title_writing, R.id.title_speak, R.id.study_abroad, R.id.punchcard, R.id.practice_test})
    public void onViewClicked(android.view.View view) {
        // Checked before the switch, so no destination opens for a user without a token. Login is
        // opened with BOOLEAN set to false.
        if (TextUtils.isEmpty(App.getToken())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("BOOLEAN", false);
            openActivity(LoginActivity.class, bundle);
            return;
        }
        switch (view.getId()) {
            case R.id.title_hearing:
                openActivity(HearingListActivity.class);
                break;
            case R.id.title_read:
                // Reading uses the generic type list screen, given its title and type "3", while
                // the other sections have their own list screens.
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", getString(R.string.title_ielts_read));
                bundle.putString("TYPE", "3");
                openActivity(TypeListActivity.class, bundle);
                break;
            case R.id.title_writing:
                openActivity(WritingListActivity.class);
                break;
            case R.id.title_speak:
                openActivity(SpeakListActivity.class);
                break;
            case R.id.study_abroad:
                openActivity(StudyAbroadActivity.class);
                break;
            case R.id.punchcard:
                openActivity(PunchCardActivity.class);
                break;
            case R.id.practice_test:
                // The presenter's reply to this request decides which of the two test screens
                // appears.
                getPresenter().isExam();
                break;
        }

    }

    @Override
    public void setCardRecord(CardRecordBean bean) {
        // Builds the cumulative day text from the record's count, so a count of 12 shows 累计打卡12天.
        punchcard.setText("累计打卡" + bean.getCountcardnum() + "天");

    }

    @Override
    public void openModelResult() {
        openActivity(ModelResultListActivity.class);
    }

    @Override
    public void openModelTest() {
        openActivity(ModelTestActivity.class);
    }
}
