package com.prilevik.ielts.view.read.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevik.ielts.R;
import com.prilevik.ielts.widget.practise.QuestionView;
import com.prilevik.widget.XTextView;

/**
 * Binds ReadResultFragment's view fields and its click handler to views in the layout. unbind
 * clears them again.
 */
public class ReadResultFragment_ViewBinding implements Unbinder {
  private ReadResultFragment target;

  private View lookOriginalView;

  @UiThread
  public ReadResultFragment_ViewBinding(final ReadResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is another type, and names
    // the field in the message.
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.questionView1 = Utils.findRequiredViewAsType(source, R.id.questionView1, "field 'questionView1'", QuestionView.class);
    target.questionView2 = Utils.findRequiredViewAsType(source, R.id.questionView2, "field 'questionView2'", QuestionView.class);
    target.questionView3 = Utils.findRequiredViewAsType(source, R.id.questionView3, "field 'questionView3'", QuestionView.class);
    target.questionLayout = Utils.findRequiredViewAsType(source, R.id.question_layout, "field 'questionLayout'", NestedScrollView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", XTextView.class);
    target.readLayout = Utils.findRequiredViewAsType(source, R.id.read_layout, "field 'readLayout'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.look_original, "field 'lookOriginal' and method 'onViewClicked'");
    target.lookOriginal = Utils.castView(view, R.id.look_original, "field 'lookOriginal'", RelativeLayout.class);
    // Kept here so unbind can remove the click listener.
    lookOriginalView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a double tap toggles the
    // view only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lookOriginalText = Utils.findRequiredViewAsType(source, R.id.look_original_text, "field 'lookOriginalText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadResultFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null target marks these bindings as released.
    this.target = null;

    target.result = null;
    target.questionView1 = null;
    target.questionView2 = null;
    target.questionView3 = null;
    target.questionLayout = null;
    target.question = null;
    target.read = null;
    target.readLayout = null;
    target.lookOriginal = null;
    target.lookOriginalText = null;

    // Removing the listener drops its reference to target.
    lookOriginalView.setOnClickListener(null);
    lookOriginalView = null;
  }
}
