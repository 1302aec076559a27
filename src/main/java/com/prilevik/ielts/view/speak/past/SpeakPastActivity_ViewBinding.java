package com.prilevik.ielts.view.speak.past;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity_ViewBinding;
import com.prilevik.widget.XTextView;

/**
 * Binds SpeakPastActivity's annotated fields and sends clicks on both annotated ids to
 * onViewClicked.
 */
public class SpeakPastActivity_ViewBinding extends ActionBarActivity_ViewBinding {
    private SpeakPastActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view2131296341;
    private View view2131296624;

    @UiThread
    public SpeakPastActivity_ViewBinding(SpeakPastActivity target) {
        // Binds against the window's decor view, so every id must be somewhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpeakPastActivity_ViewBinding(final SpeakPastActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.voiceText = Utils.findRequiredViewAsType(source, R.id.voice_text, "field 'voiceText'", XTextView.class);
        target.voiceTextLayout = Utils.findRequiredViewAsType(source, R.id.voice_text_layout, "field 'voiceTextLayout'", RelativeLayout.class);
        // display_voice_text is both a field and a click target. It is found once and then cast,
        // and the error text names both uses.
        view = Utils.findRequiredView(source, R.id.display_voice_text, "field 'displayVoiceText' and method 'onViewClicked'");
        target.displayVoiceText = Utils.castView(view, R.id.display_voice_text, "field 'displayVoiceText'", TextView.class);
        view2131296341 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", XTextView.class);
        target.speak = Utils.findRequiredViewAsType(source, R.id.speak, "field 'speak'", ImageView.class);
        target.speakHint = Utils.findRequiredViewAsType(source, R.id.speak_hint, "field 'speakHint'", TextView.class);
        target.part1 = Utils.findRequiredViewAsType(source, R.id.part1, "field 'part1'", TextView.class);
        target.part2 = Utils.findRequiredViewAsType(source, R.id.part2, "field 'part2'", TextView.class);
        target.part3 = Utils.findRequiredViewAsType(source, R.id.part3, "field 'part3'", TextView.class);
        // voice_text_image only has a click handler; no field is assigned.
        view = Utils.findRequiredView(source, R.id.voice_text_image, "method 'onViewClicked'");
        view2131296624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpeakPastActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so this binding no longer holds the activity's views.
        target.voiceText = null;
        target.voiceTextLayout = null;
        target.displayVoiceText = null;
        target.hintText = null;
        target.speak = null;
        target.speakHint = null;
        target.part1 = null;
        target.part2 = null;
        target.part3 = null;

        view2131296341.setOnClickListener(null);
        view2131296341 = null;
        view2131296624.setOnClickListener(null);
        view2131296624 = null;

        super.unbind();
    }
}
