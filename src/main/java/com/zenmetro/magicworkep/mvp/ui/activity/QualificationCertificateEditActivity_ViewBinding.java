/*
 * Connects the activity's toolbar field to the toolbar view in its layout and releases it on
 * unbind. Without a given root view, the lookup searches the window's decor view, so the content
 * view must be set before construction.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

@SuppressWarnings("ALL")
public final class QualificationCertificateEditActivity_ViewBinding implements Unbinder {
  private QualificationCertificateEditActivity target;

  public QualificationCertificateEditActivity_ViewBinding(
      QualificationCertificateEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QualificationCertificateEditActivity_ViewBinding(
      QualificationCertificateEditActivity target, View source) {
    this.target = target;

    // Fails at bind time, naming the field, if the view is missing or not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    QualificationCertificateEditActivity target = this.target;
    // target is nulled before the field is cleared, so a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
