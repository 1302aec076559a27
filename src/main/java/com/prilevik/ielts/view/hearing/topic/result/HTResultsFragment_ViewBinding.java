package com.prilevik.ielts.view.hearing.topic.result;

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
 * Binds HTResultsFragment's views by ID and routes play clicks to onViewClicked. Each lookup
 * throws if the view is missing or of the wrong type.
 */
public class HTResultsFragment_ViewBinding implements Unbinder {
    private HTResultsFragment target;

    /**
     * Held so unbind can detach the play button's click listener.
     */
    private View view2131296482;

    @UiThread
    public HTResultsFragment_ViewBinding(final HTResultsFragment target, View source) {
        this.target = target;

        View view;
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
        target.currentTime = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTime'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageButton.class);
        view2131296482 = view;
        // Repeat clicks are dropped until the listener's queued reset runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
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
        HTResultsFragment target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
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

        // Detaching the listener releases its reference to the fragment.
        view2131296482.setOnClickListener(null);
        view2131296482 = null;
    }
}
