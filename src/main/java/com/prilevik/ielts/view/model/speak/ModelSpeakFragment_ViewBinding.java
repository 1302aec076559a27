package com.prilevik.ielts.view.model.speak;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevik.ielts.R;
import com.prilevik.widget.XRatingBar;
import com.prilevik.widget.XTextView;

/** @noinspection ALL*/
public class ModelSpeakFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind() before anything else, so a second unbind() finds it null and throws.
   */
  private ModelSpeakFragment target;

  /**
   * Kept only so unbind() can detach the click listener after the target's fields are cleared.
   */
  private View displayVoiceTextView;

  private View voiceTextImageView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws while binding, and
   * the quoted text names the field or method in the message.
   */
  @UiThread
  public ModelSpeakFragment_ViewBinding(final ModelSpeakFragment target, View source) {
    this.target = target;

    View view;
    target.voiceText = Utils.findRequiredViewAsType(source, R.id.voice_text, "field 'voiceText'", XTextView.class);
    target.voiceTextLayout = Utils.findRequiredViewAsType(source, R.id.voice_text_layout, "field 'voiceTextLayout'", RelativeLayout.class);
    // This view is both a field and a click source, so it is found once, cast separately and also
    // kept locally for unbind().
    view = Utils.findRequiredView(source, R.id.display_voice_text, "field 'displayVoiceText' and method 'onViewClicked'");
    target.displayVoiceText = Utils.castView(view, R.id.display_voice_text, "field 'displayVoiceText'", TextView.class);
    displayVoiceTextView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // dispatched.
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
    target.gradeLayout = Utils.findRequiredViewAsType(source, R.id.grade_layout, "field 'gradeLayout'", RelativeLayout.class);
    target.delivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'delivery'", XRatingBar.class);
    target.deliveryText = Utils.findRequiredViewAsType(source, R.id.delivery_text, "field 'deliveryText'", TextView.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.use, "field 'use'", XRatingBar.class);
    target.useText = Utils.findRequiredViewAsType(source, R.id.use_text, "field 'useText'", TextView.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", XRatingBar.class);
    target.topicText = Utils.findRequiredViewAsType(source, R.id.topic_text, "field 'topicText'", TextView.class);
    target.phonetics = Utils.findRequiredViewAsType(source, R.id.phonetics, "field 'phonetics'", XRatingBar.class);
    target.phoneticsText = Utils.findRequiredViewAsType(source, R.id.phonetics_text, "field 'phoneticsText'", TextView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    // This view has no field on the target, only the click handler, so it is held only here.
    view = Utils.findRequiredView(source, R.id.voice_text_image, "method 'onViewClicked'");
    voiceTextImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called exactly once per binding; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModelSpeakFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voiceText = null;
    target.voiceTextLayout = null;
    target.displayVoiceText = null;
    target.hintText = null;
    target.speak = null;
    target.speakHint = null;
    target.part1 = null;
    target.part2 = null;
    target.part3 = null;
    target.gradeLayout = null;
    target.delivery = null;
    target.deliveryText = null;
    target.use = null;
    target.useText = null;
    target.topic = null;
    target.topicText = null;
    target.phonetics = null;
    target.phoneticsText = null;
    target.sort = null;
    target.next = null;

    // Listeners are removed because the anonymous classes capture the fragment, and leaving them
    // attached keeps it reachable from the views.
    displayVoiceTextView.setOnClickListener(null);
    displayVoiceTextView = null;
    voiceTextImageView.setOnClickListener(null);
    voiceTextImageView = null;
  }
}
