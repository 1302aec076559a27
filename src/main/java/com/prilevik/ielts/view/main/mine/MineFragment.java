/*
 * Shows the personal tab: an avatar, a user name and entries that open other screens. While a
 * token is present, the user record is read from stored JSON. The tab rebinds on every resume, so
 * a login or logout done on another screen shows up on return. Every entry requires a token;
 * without one the login screen opens instead. One entry opens this app's store listing, or shows a
 * hint when no app can handle that link.
 */
package com.prilevik.ielts.view.main.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prilevik.ielts.App;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.bean.LoginBean;
import com.prilevik.ielts.utils.SPUtils;
import com.prilevik.ielts.utils.ScreenUtils;
import com.prilevik.ielts.view.login.LoginActivity;
import com.prilevik.ielts.view.mine.aboutme.AboutMeActivity;
import com.prilevik.ielts.view.mine.feedback.FeedbackActivity;
import com.prilevik.ielts.view.mine.learningrecord.LearningRecordActivity;
import com.prilevik.ielts.view.mine.lecturesstatistics.LecturesStatisticsActivity;
import com.prilevik.ielts.view.mine.mycollection.MyCollectionActivity;
import com.prilevik.ielts.view.mine.toefl.ToeflActivity;
import com.prilevik.ielts.view.mine.usersetting.UserSettingActivity;
import com.prilevik.ielts.widget.CircleImageView;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.head_portrait)
    CircleImageView headPortrait;
    @BindView(R.id.username)
    TextView username;

    private LoginBean mLoginBean;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void onBindView(View rootView, Bundle savedInstanceState) {
        // Gives the action bar a fixed height and a top margin equal to the status bar height, so
        // it sits just below the status bar rather than under it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.Dp2Px(getContext(), 48));
        layoutParams.setMargins(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        actionBar.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindData() {

        //判断是否登录
        if (!TextUtils.isEmpty(App.getToken())) {
            // The user record is kept as a JSON string under "USER" and is parsed again on each
            // bind, replacing the previous bean.
            mLoginBean = new Gson().fromJson((String) SPUtils.get(getContext(), "USER", ""), LoginBean.class);
            // Loads the stored head image when it is non-empty, and otherwise falls back to the
            // launcher icon.
            Glide.with(getContext()).load(TextUtils.isEmpty(mLoginBean.getHead_img()) ? R.mipmap.ic_launcher_round : mLoginBean.getHead_img()).into(headPortrait);

            username.setText(mLoginBean.getUsername());
        } else {

            // When logged out, resets the avatar and clears the name so an earlier user's details
            // do not remain on screen.
            Glide.with(getContext()).load(R.mipmap.ic_launcher_round).into(headPortrait);
            username.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding here refreshes the avatar and name after returning from screens such as login
        // or user settings.
        onBindData();
    }

    @OnClick({R.id.user_setting, R.id.learning_record, R.id.lectures_statistics, R.id.mycollection, R.id.aboutme, R.id.feedback, R.id.tiandaotoefl, R.id.good_reputation})
    public void onViewClick(View view) {

        // Every entry, the rating entry included, requires a token; otherwise login opens with
        // false under "BOOLEAN".
        if (TextUtils.isEmpty(App.getToken())) {

            Bundle bundle = new Bundle();
            bundle.putBoolean("BOOLEAN", false);
            openActivity(LoginActivity.class, bundle);

        } else {

            switch (view.getId()) {
                case R.id.user_setting:
                    openActivity(UserSettingActivity.class);
                    break;

                case R.id.learning_record:
                    openActivity(LearningRecordActivity.class);
                    break;

                case R.id.lectures_statistics:
                    openActivity(LecturesStatisticsActivity.class);
                    break;

                case R.id.mycollection:
                    openActivity(MyCollectionActivity.class);
                    break;

                case R.id.aboutme:
                    openActivity(AboutMeActivity.class);
                    break;

                case R.id.tiandaotoefl:
                    openActivity(ToeflActivity.class);
                    break;

                case R.id.feedback:
                    openActivity(FeedbackActivity.class);
                    break;

                case R.id.good_reputation:
                    // Builds a market URI from this app's own package name and checks that an
                    // installed app can resolve it, because starting an unresolvable intent
                    // throws; otherwise a short toast shows the hint.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_install_market_hint), Toast.LENGTH_SHORT).show();
                    }
                    break;

            }
        }
    }


}
