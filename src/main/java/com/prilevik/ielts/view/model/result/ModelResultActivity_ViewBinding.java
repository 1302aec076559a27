package com.prilevik.ielts.view.model.result;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilevik.ielts.R;
import com.prilevik.ielts.base.ActionBarActivity_ViewBinding;

public class ModelResultActivity_ViewBinding extends ActionBarActivity_ViewBinding {
  private ModelResultActivity target;

  private View viewDetails;

  @UiThread
  public ModelResultActivity_ViewBinding(ModelResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelResultActivity_ViewBinding(final ModelResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.totalScore = Utils.findRequiredViewAsType(source, R.id.total_score, "field 'totalScore'", TextView.class);
    target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    target.errorCount1 = Utils.findRequiredViewAsType(source, R.id.error_count1, "field 'errorCount1'", TextView.class);
    target.score1 = Utils.findRequiredViewAsType(source, R.id.score1, "field 'score1'", TextView.class);
    target.errorCount2 = Utils.findRequiredViewAsType(source, R.id.error_count2, "field 'errorCount2'", TextView.class);
    target.score2 = Utils.findRequiredViewAsType(source, R.id.score2, "field 'score2'", TextView.class);
    target.errorCount3 = Utils.findRequiredViewAsType(source, R.id.error_count3, "field 'errorCount3'", TextView.class);
    target.score3 = Utils.findRequiredViewAsType(source, R.id.score3, "field 'score3'", TextView.class);
    target.errorCount4 = Utils.findRequiredViewAsType(source, R.id.error_count4, "field 'errorCount4'", TextView.class);
    target.score4 = Utils.findRequiredViewAsType(source, R.id.score4, "field 'score4'", TextView.class);
    target.evaluation1 = Utils.findRequiredViewAsType(source, R.id.evaluation1, "field 'evaluation1'", TextView.class);
    target.evaluation2 = Utils.findRequiredViewAsType(source, R.id.evaluation2, "field 'evaluation2'", TextView.class);
    target.evaluation3 = Utils.findRequiredViewAsType(source, R.id.evaluation3, "field 'evaluation3'", TextView.class);
    target.evaluation4 = Utils.findRequiredViewAsType(source, R.id.evaluation4, "field 'evaluation4'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.view_details, "method 'onViewClicked'");
    viewDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.hearing = res.getStringArray(R.array.hearing);
    target.speak = res.getStringArray(R.array.speak);
    target.read = res.getStringArray(R.array.read);
    target.writing = res.getStringArray(R.array.writing);
  }

  @Override
  public void unbind() {
    ModelResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalScore = null;
    target.addTime = null;
    target.errorCount1 = null;
    target.score1 = null;
    target.errorCount2 = null;
    target.score2 = null;
    target.errorCount3 = null;
    target.score3 = null;
    target.errorCount4 = null;
    target.score4 = null;
    target.evaluation1 = null;
    target.evaluation2 = null;
    target.evaluation3 = null;
    target.evaluation4 = null;

    viewDetails.setOnClickListener(null);
    viewDetails = null;

    super.unbind();
  }
}
