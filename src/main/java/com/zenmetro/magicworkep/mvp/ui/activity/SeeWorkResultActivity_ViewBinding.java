/*
 * Looks up the toolbar, head picture, name, work type and grid views of a SeeWorkResultActivity
 * and assigns them to its fields; unbind clears them again.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class SeeWorkResultActivity_ViewBinding implements Unbinder {
  private SeeWorkResultActivity target;

  @UiThread
  public SeeWorkResultActivity_ViewBinding(SeeWorkResultActivity target) {
    // Uses the window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeWorkResultActivity_ViewBinding(SeeWorkResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must contain all five views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHeadPic = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.ivHeadPic, "field 'ivHeadPic'", HeadImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tvName, "field 'tvName'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeWorkResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail with the exception above.
    this.target = null;

    target.toolbar = null;
    target.ivHeadPic = null;
    target.tvName = null;
    target.tvWorkType = null;
    target.recyclerView = null;
  }
}
