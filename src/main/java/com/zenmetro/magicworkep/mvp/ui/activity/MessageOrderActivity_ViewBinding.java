/*
 * Looks up the list, the swipe layout and the toolbar of a MessageOrderActivity and writes them
 * into its fields, failing through findRequiredViewAsType if a view is missing or has another
 * type. unbind nulls all three fields and may run only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicworkep.R;

public class MessageOrderActivity_ViewBinding implements Unbinder {
  private MessageOrderActivity target;

  public MessageOrderActivity_ViewBinding(MessageOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageOrderActivity_ViewBinding(MessageOrderActivity target, View source) {
    this.target = target;

    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    // The toolbar id comes from the picture library's R class, while the list and swipe ids come
    // from the app's own R.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MessageOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMsg = null;
    target.mSwipeLayout = null;
    target.toolbar = null;
  }
}
