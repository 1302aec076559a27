/*
 * Shows a countdown splash screen, then opens the main screen and finishes. The TimerTask built in
 * onBindView is scheduled by onBindData, ticks on the Timer's thread, and posts each step to the
 * UI thread; reaching zero or tapping the label opens MainActivity.
 */
package com.prilevik.ielts.view.splash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.monians.statusbar.StatusBarCompat;
import com.prilevik.ielts.R;
import com.prilevik.ielts.base.BaseActivity;
import com.prilevik.ielts.view.main.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity<SplashPresenter> implements
        SplashContract.View {
    @BindView(R.id.countdown)
    TextView countdown;

    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left; with ticks at 0, 1, 2 and 3 seconds the label reads 3, 2, 1, 0, and the 0 tick
     * opens the main screen.
     */
    private int mDelayTime = 3;

    @Override
    public int getLayoutId() {
        StatusBarCompat.translucentStatusBar(this);
        return R.layout.activity_splash;
    }

    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs tasks on its own thread, and views may only be touched on the UI
                // thread.
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick posted before the countdown ended or the tap opened the next screen.
                        if (isFinishing()) return;
                        countdown.setText(String.valueOf(mDelayTime));
                        if (mDelayTime <= 0) {
                            mTimerTask.cancel();
                            openActivity();
                        }
                        mDelayTime--;
                    }
                });
            }
        };
    }

    @Override
    public void onBindData() {
        // Relies on mTimer and mTimerTask from onBindView; the first tick runs at once, then one
        // every 1000 ms.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        // Also ends the Timer's thread, which would otherwise keep running and hold this activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public void openActivity() {
        openActivity(MainActivity.class);
        finish();
    }

    @OnClick(R.id.countdown)
    public void onViewClicked() {
        // Stops further ticks, so the countdown cannot open the main screen a second time.
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        openActivity();
    }
}
