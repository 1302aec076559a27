package com.prilevik.ielts.view.writing.listfm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevik.ielts.R;

/**
 * Description：<WritingListFragment_ViewBinding><br>
 */

public class WritingListFragment_ViewBinding implements Unbinder {
    private WritingListFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View view2131296257;

    @UiThread
    public WritingListFragment_ViewBinding(final WritingListFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks abilityText. The view serves as both a field and a click
        // target.
        view = Utils.findRequiredView(source, R.id.abilityText, "field 'abilityText' and method 'onViewClicked'");
        target.abilityText = Utils.castView(view, R.id.abilityText, "field 'abilityText'", TextView.class);
        view2131296257 = view;
        // Clicks that arrive in quick succession are dropped before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.compostion = Utils.findRequiredViewAsType(source, R.id.compostion, "field 'compostion'", RecyclerView.class);
        target.ability = Utils.findRequiredViewAsType(source, R.id.ability, "field 'ability'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is cleared the first time.
        WritingListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and the listener stops the views and the fragment from holding each
        // other after unbind.
        target.abilityText = null;
        target.compostion = null;
        target.ability = null;

        view2131296257.setOnClickListener(null);
        view2131296257 = null;
    }
}
