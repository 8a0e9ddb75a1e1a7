/*
 * Shows a pull-to-refresh list of projects and lets the user add, edit, pick or delete one.
 * setupFragmentComponent injects the presenter, adapter and layout manager, view binding supplies
 * the list and swipe views, and initData joins them and reads the mode. The list is reloaded
 * through the presenter on lazy init, on pull-to-refresh and on the editProjectSuccess event, each
 * time with the current type. Picking a row either routes the project onward or posts it on the
 * event bus, depending on type, and then finishes the host activity.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.ActivityKt;
import com.zenmetro.magicworkep.app.base.MySupportFragment;
import com.zenmetro.magicworkep.common.data.tag.EditProjectSuccessTag;
import com.zenmetro.magicworkep.di.component.DaggerProjectInfoComponent;
import com.zenmetro.magicworkep.di.module.ProjectInfoModule;
import com.zenmetro.magicworkep.mvp.contract.ProjectInfoContract;
import com.zenmetro.magicworkep.mvp.presenter.ProjectInfoPresenter;
import com.zenmetro.magicworkep.mvp.ui.activity.ProjectActivity;
import com.zenmetro.magicworkep.mvp.ui.adapter.ProjectInfoAdapter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ProjectInfoFragment extends MySupportFragment<ProjectInfoPresenter> implements ProjectInfoContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

  @Inject
  RecyclerView.LayoutManager mLayoutManager;

  @Inject
  ProjectInfoAdapter mAdapter;

  RecyclerView mRlProjectInfo;
  SwipeRefreshLayout mSwipeLayout;

  /**
   * Mode flag: 1 routes a picked project to the team-search path, and any other value posts it
   * over the event bus; 2 is used when the arguments carry no type.
   */
  int type = 2;

  @Override
  public void setData(Object data) {

  }

  /**
   * Opens the editor with a null project, i.e. for adding one; reads the cityName, latitude and
   * longitude arguments set by newInstance and throws if the fragment has no arguments.
   */
  public void addProjectInfo(){
    start(EditProjectInfoFragment.Companion.newInstance(null,getArguments().getString("cityName"),
            getArguments().getDouble("latitude"),getArguments().getDouble("longitude")));
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.tv_project_type:
        // Editing opens the same editor but passes the tapped item instead of null.
        start(EditProjectInfoFragment.Companion.newInstance(mAdapter.getItem(position),
                getArguments().getString("cityName"),
                getArguments().getDouble("latitude"),getArguments().getDouble("longitude")));
        break;
      case R.id.rl_project_item:
        if (type == 1) {
          ARouter.getInstance().build("/subpkg/findteam").withObject("project",mAdapter.getItem(position)).navigation();
        } else {
          EventBus.getDefault().post(mAdapter.getItem(position),"projectInfo");
        }
        // Both branches finish the host activity, so choosing a row always ends this screen.
        getActivity().finish();
        break;
      case R.id.tv_delete_project:
        // Only the confirm action deletes, passing the row position to the presenter; the cancel
        // action returns null and does nothing.
        ActivityKt.showDialog(this, "温馨提示", "确定删除当前项目吗？", "确定", "取消", () -> {
          mPresenter.closeProject(position);
          return null;
        }, () -> null, false, true);
        break;
    }
  }

  /**
   * Stores the mode and location in the argument bundle, which every getArguments read in this
   * class depends on.
   */
  public static ProjectInfoFragment newInstance(int type,String cityName,double latitude,double longitude) {
    ProjectInfoFragment fragment = new ProjectInfoFragment();
    Bundle args = new Bundle();
    args.putString("cityName", cityName);
    args.putDouble("latitude", latitude);
    args.putDouble("longitude", longitude);
    args.putInt("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerProjectInfoComponent
        .builder()
        .appComponent(appComponent)
        .projectInfoModule(new ProjectInfoModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_project_info, container, false);
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // First list load; later reloads come from onRefresh and the editProjectSuccess subscriber.
    mPresenter.getProjectInfoList(type);
  }

  @Subscriber(tag = "editProjectSuccess")
  public void editProjectSuccess(EditProjectSuccessTag tag) {
    mPresenter.getProjectInfoList(type);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Falls back to 2 when the bundle has no type, which gives the event-bus mode.
    type = getArguments().getInt("type",2);
    ArmsUtils.configRecycleView(mRlProjectInfo, mLayoutManager);
    mAdapter.openLoadAnimation(4);
    mRlProjectInfo.setAdapter(mAdapter);

    mSwipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    mSwipeLayout.setOnRefreshListener(this);
    // Taps on the type label, the row and the delete button all arrive in onItemChildClick.
    mAdapter.setOnItemChildClickListener(this);
  }

  @Override
  public void onSupportVisible() {
    // The cast that follows requires the host to be a ProjectActivity; any other host throws
    // ClassCastException.
    super.onSupportVisible();
    ((ProjectActivity) getActivity()).setTitleName(R.string.project_info);
  }


  @Override
  public void showSwipeLoading() {
    mSwipeLayout.setRefreshing(true);
  }

  @Override
  public void hideSwipeLoading() {
    mSwipeLayout.setRefreshing(false);
  }

  @Override
  public void killMyself() {
    pop();
  }

  @Override
  public void onRefresh() {
    mPresenter.getProjectInfoList(type);
  }
}
