/*
 * Shows read-only results for a list of parts passed in through the fragment arguments, and lets
 * the user replay each part's audio. onBindView builds one radio button and one scrollable
 * QuestionView page per part, and index i of the radio group matches page i of the ViewPager. Two
 * listeners keep the pager and the group in step in both directions. One shared player plays
 * mCurrentUrl, the audio address of the selected part, and every page change stops playback and
 * resets the controls. newInstance must supply the list, because onBindView reads it back and
 * relies on it having at least one part.
 */
package com.prilevik.ielts.view.hearing.classify.results;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilevik.audio.XAudio;
import com.prilevik.audio.player.AudioPlayer;
import com.prilevik.audio.player.OnPlayerListenter;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseFragment;
import com.prilevik.ielts.bean.PartBean;
import com.prilevik.ielts.bean.QuestionBean;
import com.prilevik.ielts.contract.Subjects;
import com.prilevik.ielts.widget.practise.QuestionView;

import java.util.ArrayList;

public class HCResultsFragment extends BaseFragment<HCResultsPresenter> implements HCResultsContract.View {


    private ArrayList<PartBean> mPartBeen;

    private ArrayList<NestedScrollView> questionViews;
    private PagerAdapter mPagerAdapter;
    //播放器当前加载的音频地址
    private String mCurrentUrl = "";
    @BindView(R.id.play)
    ImageButton play;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Stores the list under the "ARRAYLIST" key, which is the key onBindView reads, so the two
     * must stay the same.
     */
    public static Fragment newInstance(ArrayList<PartBean> mPartBeen) {
        HCResultsFragment hcsFragment = new HCResultsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", mPartBeen);
        hcsFragment.setArguments(bundle);
        return hcsFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hcresults;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        // mCurrentUrl starts at the first part's address, so the play button works before any page
        // change. An empty list throws here at get(0).
        mPartBeen = (ArrayList<PartBean>) getArguments().getSerializable("ARRAYLIST");
        questionViews = new ArrayList<>();
        mCurrentUrl = mPartBeen.get(0).getAdditional();
        // Counter for the button labels, so the first part is labelled "0", the second "1", and so
        // on.
        int current = 0;
        for (PartBean partBean : mPartBeen) {
            // A part counts as correct only if Subjects.verdict accepts every question's user
            // answer, as the part's own result view does. One wrong or unanswered question marks
            // it wrong.
            boolean isCorrect = true;
            for (QuestionBean questionBean : partBean.getList()) {
                if (!Subjects.verdict(partBean.getType_id(), questionBean.getAnswer(), questionBean.getUser_answer())) {
                    isCorrect = false;
                }
            }
            // The button is inflated without a parent, so its layout parameters are supplied when
            // it is added. A width of 0 with weight 1 splits the row evenly: with four parts, each
            // button takes a quarter of the width.
            RadioButton tempButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.layout_hcrradiobutton, null);
            if (isCorrect) {
                tempButton.setButtonDrawable(getDrawableX(R.drawable.bg_result_correct));
            } else {
                tempButton.setButtonDrawable(getDrawableX(R.drawable.bg_result_error));
            }
            tempButton.setText("" + (current++));
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            radioGroup.addView(tempButton, layoutParams);
            // Each part's page is added in the same loop pass as its button, which keeps button i
            // and page i for the same part. Both listeners depend on that alignment.
            NestedScrollView nestedScrollView = new NestedScrollView(getContext());
            QuestionView questionView = new QuestionView(getContext());
            // Passes false here, where the practice activity passes true for its question views.
            questionView.setData(false, partBean);
            nestedScrollView.addView(questionView);
            questionViews.add(nestedScrollView);
        }
        // Every page view is built up front and kept in questionViews. The adapter only attaches
        // and detaches those same objects and never rebuilds them. Because instantiateItem returns
        // the view itself, isViewFromObject can use an identity check.
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return questionViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override   //销毁预加载以外的view对象, 会把需要销毁的对象的索引位置传进来就是position
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(questionViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(questionViews.get(position));
                return questionViews.get(position);//最好返回页面view对象本身
            }
        };
        viewPager.setAdapter(mPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                XAudio.getPlayer().stop();
                play.setSelected(false);
                seekBar.setProgress(0);
                currentTime.setText("00:00");
                totalTime.setText("00:00");
                mCurrentUrl = mPartBeen.get(position).getAdditional();
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        // Finds the checked button's position by scanning the children for checkedId, then shows
        // the page at that same position.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        viewPager.setCurrentItem(i);
                        break;
                    }
                }
            }
        });

        // The bar's selected state is set on a start event and cleared on completion.
        seekBar.setSelected(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBar.setTag(R.id.tag_perversion_progress, seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is a percentage of the bar. With progress 25 and a duration of 200000,
                // the seek goes to 50000. The seek only happens while audio is playing; otherwise
                // the thumb moves but the player position does not.
                int durationTotal = XAudio.getPlayer().getDuration();
                int position = (int) (seekBar.getProgress() / 100.D * durationTotal);
                if (XAudio.getPlayer().isPlaying()) {
                    XAudio.getPlayer().seekTo(position);
                }
            }
        });

        // The same listener object is passed to every play call from the play button.
        mOnPlayerListenter = new OnPlayerListenter() {

            @Override
            public void onProgress(int percent, int current, int total) {
                seekBar.setProgress(percent);
                currentTime.setText(XAudio.Utils.Sec2Time(current));
                totalTime.setText(XAudio.Utils.Sec2Time(total));
            }

            @Override
            public void onStart(AudioPlayer audioPlayer) {
                seekBar.setSelected(true);
            }

            // At the end of the audio the bar and labels go back to zero. The play button was
            // selected while playing, so toggling it here turns it back to unselected, and the
            // next press plays again.
            @Override
            public void onComplete(AudioPlayer audioPlayer) {
                seekBar.setSelected(false);
                seekBar.setProgress(0);
                currentTime.setText("00:00");
                totalTime.setText("00:00");
                play.setSelected(!play.isSelected());
            }

            @Override
            public void onError(int code, AudioPlayer audioPlayer) {

            }
        };
    }

    @Override
    public void onBindData() {
    }

    @OnClick({R.id.play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play:
                // Selected means play: play is called with the current part's address and the
                // shared listener. Unselected pauses, but only if the player reports that it is
                // playing.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    XAudio.getPlayer().play(mCurrentUrl, mOnPlayerListenter);
                } else {
                    if (XAudio.getPlayer().isPlaying()) {
                        XAudio.getPlayer().pause();
                    }
                }
                break;
        }
    }

    /**
     * Assigned in onBindView. A click handled before onBindView would hand play a null listener.
     */
    private OnPlayerListenter mOnPlayerListenter;

}
