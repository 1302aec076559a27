package com.prilevik.ielts.view.punchcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevik.ielts.R;

public class PunchCardActivity_ViewBinding implements Unbinder {
  private PunchCardActivity target;

  private View actionBarBackView;

  /**
   * This binds against the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public PunchCardActivity_ViewBinding(PunchCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCardActivity_ViewBinding(final PunchCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout. The message names the
    // field.
    target.punchcardTitle = Utils.findRequiredViewAsType(source, R.id.punchcard_title, "field 'punchcardTitle'", RelativeLayout.class);
    // One lookup serves both the field and the click handler. The view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.action_bar_back, "field 'actionBarBack' and method 'onViewClicked'");
    target.actionBarBack = Utils.castView(view, R.id.action_bar_back, "field 'actionBarBack'", RelativeLayout.class);
    actionBarBackView = view;
    // The debouncing listener drops a quick second tap, so a double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.punchcardStatus = Utils.findRequiredViewAsType(source, R.id.punchcard_status, "field 'punchcardStatus'", TextView.class);
    target.punchcardRecord = Utils.findRequiredViewAsType(source, R.id.punchcard_record, "field 'punchcardRecord'", TextView.class);
    target.yearMonth = Utils.findRequiredViewAsType(source, R.id.year_month, "field 'yearMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchCardActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.punchcardTitle = null;
    target.actionBarBack = null;
    target.punchcardStatus = null;
    target.punchcardRecord = null;
    target.yearMonth = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    actionBarBackView.setOnClickListener(null);
    actionBarBackView = null;
  }
}
