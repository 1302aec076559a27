package com.prilevik.ielts.view.hearing.past.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevik.ielts.R;
import com.prilevik.ielts.widget.practise.QuestionView;

/**
 * Binds the result fragment's views and the play click handler; unbind releases them.
 */
public class HPResultsFragment_ViewBinding implements Unbinder {
  private HPResultsFragment target;

  private View playView;

  @UiThread
  public HPResultsFragment_ViewBinding(final HPResultsFragment target, View source) {
    this.target = target;

    // Each string names the field, so a missing or mistyped view fails with that label.
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageButton.class);
    playView = view;
    // The debouncing listener swallows rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionView1 = Utils.findRequiredViewAsType(source, R.id.questionView1, "field 'questionView1'", QuestionView.class);
    target.questionView2 = Utils.findRequiredViewAsType(source, R.id.questionView2, "field 'questionView2'", QuestionView.class);
    target.questionView3 = Utils.findRequiredViewAsType(source, R.id.questionView3, "field 'questionView3'", QuestionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HPResultsFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result = null;
    target.currentTime = null;
    target.seekBar = null;
    target.totalTime = null;
    target.play = null;
    target.questionView1 = null;
    target.questionView2 = null;
    target.questionView3 = null;

    // Removing the listener drops its reference to the fragment.
    playView.setOnClickListener(null);
    playView = null;
  }
}
