/*
 * Binds ProbationUnqualifiedActivity to its layout. The constructor finds four views under a
 * source view and assigns them to the activity's fields. It also wires the help icon and the
 * commit button to onViewClicked through debouncing listeners. unbind undoes all of this and may
 * run only once for each binding.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ProbationUnqualifiedActivity_ViewBinding implements Unbinder {
  private ProbationUnqualifiedActivity target;

  /**
   * Held so that unbind can detach the help icon's click listener.
   */
  private View view2131296755;

  /**
   * Held so that unbind can detach the commit button's click listener.
   */
  private View view2131296971;

  @UiThread
  public ProbationUnqualifiedActivity_ViewBinding(ProbationUnqualifiedActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProbationUnqualifiedActivity_ViewBinding(final ProbationUnqualifiedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all four of these views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDismissal = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.et_dismissal, "field 'etDismissal'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvDismissal = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rv_dismissal, "field 'rvDismissal'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.iv_dismissal_qa, "method 'onViewClicked'");
    view2131296755 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so one rapid double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_dismissal_commit, "method 'onViewClicked'");
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProbationUnqualifiedActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etDismissal = null;
    target.llContent = null;
    target.rvDismissal = null;

    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
  }
}
