/*
 * Looks up the toolbar, the experience list and the swipe-refresh layout under a root view and
 * assigns them to the activity's fields, then sets all three to null on unbind. The activity uses
 * these fields in initData, so binding has to happen before that.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  private WorkExperienceActivity target;

  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the imported R, while the other two ids come from the app's own R
    // class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlExperience = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.rl_experience, "field 'rlExperience'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.zenmetro.magicworkep.R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlExperience = null;
    target.swipeLayout = null;
  }
}
