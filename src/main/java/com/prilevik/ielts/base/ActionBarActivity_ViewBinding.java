package com.prilevik.ielts.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevik.ielts.R;

/**
 * Binds the action bar views and the back click onto an ActionBarActivity. unbind() reverses every
 * assignment made here.
 */
public class ActionBarActivity_ViewBinding implements Unbinder {
    private ActionBarActivity target;

    private View actionBarBackView;

    @UiThread
    public ActionBarActivity_ViewBinding(ActionBarActivity target) {
        // Looks views up under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionBarActivity_ViewBinding(final ActionBarActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view has another type; they never
        // yield null.
        target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title, "field 'actionBarTitle'", TextView.class);
        target.actionBarMenu = Utils.findRequiredViewAsType(source, R.id.action_bar_menu, "field 'actionBarMenu'", RelativeLayout.class);
        target.actionBarMenuText = Utils.findRequiredViewAsType(source, R.id.action_bar_menu_text, "field 'actionBarMenuText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_bar_back, "method 'back'");
        actionBarBackView = view;
        // The debouncing listener drops repeat taps that arrive together, so a double tap does not
        // run back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                   target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionBarActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBarTitle = null;
        target.actionBarMenu = null;
        target.actionBarMenuText = null;

        // Clearing the listener drops the anonymous class's reference to the old target.
        actionBarBackView.setOnClickListener(null);
        actionBarBackView = null;
    }
}
