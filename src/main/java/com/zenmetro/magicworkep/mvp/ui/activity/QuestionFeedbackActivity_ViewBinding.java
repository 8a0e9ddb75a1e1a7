/*
 * Binds the feedback activity's toolbar, text box, counter, content container and picture list to
 * views in its layout, and nulls them again on unbind. Each lookup fails at once if its view is
 * missing or of another type.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class QuestionFeedbackActivity_ViewBinding implements Unbinder {
  private QuestionFeedbackActivity target;

  public QuestionFeedbackActivity_ViewBinding(QuestionFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionFeedbackActivity_ViewBinding(QuestionFeedbackActivity target, View source) {
    this.target = target;

    // The toolbar id is read from the picture library's R class, while the other four ids come
    // from the app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtQuestion = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.edt_question, "field 'edtQuestion'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws instead of repeating the cleanup.
    this.target = null;

    // All five references are cleared, so the activity no longer holds any bound view.
    target.toolbar = null;
    target.edtQuestion = null;
    target.tvNum = null;
    target.llContent = null;
    target.rvQuestion = null;
  }
}
