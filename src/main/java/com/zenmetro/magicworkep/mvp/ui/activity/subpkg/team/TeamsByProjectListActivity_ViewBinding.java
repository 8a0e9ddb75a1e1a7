/*
 * Finds the list activity's RecyclerView, SwipeRefreshLayout and Toolbar by id, casts each to its
 * type and stores it in the activity's fields. Unbind nulls all three and marks the binding spent,
 * so a second unbind throws.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetro.magicworkep.R;

public final class TeamsByProjectListActivity_ViewBinding implements Unbinder {
  private TeamsByProjectListActivity target;

  public TeamsByProjectListActivity_ViewBinding(TeamsByProjectListActivity target) {
    // Searches from the window's decor view, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TeamsByProjectListActivity_ViewBinding(TeamsByProjectListActivity target, View source) {
    this.target = target;

    target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    // The toolbar id comes from the picture library's resource class rather than the app's, so the
    // layout must use that id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TeamsByProjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMsg = null;
    target.mSwipeLayout = null;
    target.toolbar = null;
  }
}
