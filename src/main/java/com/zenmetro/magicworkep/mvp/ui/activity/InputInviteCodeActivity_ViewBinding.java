/*
 * Wires InputInviteCodeActivity to its layout. It fills the toolbar and invite-code fields and
 * attaches debounced click listeners that forward the clear, next and skip taps to the activity's
 * handlers. The clickable views are kept in fields so unbind can detach their listeners and drop
 * every reference.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class InputInviteCodeActivity_ViewBinding implements Unbinder {
  private InputInviteCodeActivity target;

  /**
   * Held only so unbind can remove the listener. The activity has no field for this view, and the
   * same holds for the two fields below.
   */
  private View ivClearView;

  private View tvNextView;

  private View tvRightTextView;

  public InputInviteCodeActivity_ViewBinding(InputInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputInviteCodeActivity_ViewBinding(final InputInviteCodeActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the picture library's R class. The remaining ids come from the
    // app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtInviteCode = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.edt_invite_code, "field 'edtInviteCode'", EditText.class);
    View view;
    // findRequiredView throws if the id is missing, naming the handler method in the message.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.iv_clear, "method 'onIvClearClicked'");
    ivClearView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable has
    // run on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvClearClicked();
      }
    });
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_next, "method 'onTvNextClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvNextClicked();
      }
    });
    // The top-right text acts as skip and calls onjumpOver.
    view = Utils.findRequiredView(source, com.zenmetro.magicworkep.R.id.tv_right_text, "method 'onjumpOver'");
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onjumpOver();
      }
    });
  }

  @Override
  public void unbind() {
    InputInviteCodeActivity target = this.target;
    // A second call throws, because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtInviteCode = null;

    // Listeners are removed before the views are dropped, so a click after unbind cannot reach the
    // activity.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
