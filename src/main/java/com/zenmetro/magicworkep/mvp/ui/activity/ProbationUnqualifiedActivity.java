/*
 * Screen for filing a probation-failure dismissal of one worker. It reads the worker's identifiers
 * from routing extras and loads dismissal tags from the presenter into a single-choice list. On
 * commit, the presenter validates the form and submits it. The presenter answers through the
 * contract view: getTagsSuccess fills the list, submitSuccess opens a full-screen confirmation
 * popup with name, wages and hours, and probationUnqualifiedSuccess shows a toast and closes. The
 * presenter reads the chosen tag, the free text and the ids back through the getter methods.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.LongKt;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.ProbationUnqualified;
import com.zenmetro.magicworkep.common.utils.AppKits;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.di.component.DaggerProbationUnqualifiedComponent;
import com.zenmetro.magicworkep.di.module.ProbationUnqualifiedModule;
import com.zenmetro.magicworkep.mvp.contract.ProbationUnqualifiedContract;
import com.zenmetro.magicworkep.mvp.presenter.ProbationUnqualifiedPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.DissmissalWorkerTagAdapter;

import java.util.ArrayList;

/**
 * 试用期不合格解雇单
 */

@Route(path = "/worker/probationUnqualified")
public class ProbationUnqualifiedActivity extends MySupportActivity<ProbationUnqualifiedPresenter>
    implements ProbationUnqualifiedContract.View {

  /**
   * Set from the Intent by ARouter injection in setupActivityComponent; null when the caller
   * omitted the extra.
   */
  @Autowired String userId;
  @Autowired String pgmsId;
  @Autowired String projectGroupId;
  @Autowired String name;
  @Autowired String workType;
  @Autowired String headPic;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.et_dismissal) EditText etDismissal;
  @BindView(R.id.ll_content) LinearLayout llContent;
  @BindView(R.id.rv_dismissal) RecyclerView rvDismissal;

  // 解雇标签
  private DissmissalTag mTag;
  // 解雇标签列表数据
  private ArrayList<DissmissalTag> data;
  /**
   * Built anew on every submitSuccess, so dismissDismissalPop requires showDismissalPop to have
   * run at least once.
   */
  private PopupWindow mDismissalPop;
  //tag的adapter
  private DissmissalWorkerTagAdapter tagAdapter;

  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Fills the @Autowired fields from the Intent before Dagger injects the presenter, so they
    // hold their values by the time this method returns.
    ARouter.getInstance().inject(this);
    DaggerProbationUnqualifiedComponent.builder()
        .appComponent(appComponent)
        .probationUnqualifiedModule(new ProbationUnqualifiedModule(this))
        .build()
        .inject(this);
  }

  /**
   * Handles both views bound for clicks: the help icon opens the shared webview route on a rules
   * page, and the commit button starts a submit.
   */
  @OnClick({ R.id.iv_dismissal_qa, R.id.tv_dismissal_commit }) public void onViewClicked(View view) {
    switch (view.getId()) {
      // 试用期不合格介绍
      case R.id.iv_dismissal_qa:
        ARouter.getInstance().build("/common/webview")
            .withString("url", GlideUtil.checkWebUrl("rule_detail1.html"))
            .navigation();
        break;
      case R.id.tv_dismissal_commit:
        // The submit goes ahead only when checkEmpty returns false, meaning the presenter found
        // the required input present.
        if(!mPresenter.checkEmpty()){
          mPresenter.submitProbationUnqualified(pgmsId);
        }
        break;
    }
  }

  @Override public void initData(Bundle savedInstanceState) {
    // 图标默认监听是关闭(killMyself())
    initToolBar(toolbar, "试用期不合格", v -> killMyself());
    // bindLayout must run before getTagsByTag, because getTagsSuccess appends into the adapter
    // list that bindLayout creates.
    bindLayout();
    mPresenter.getTagsByTag();
  }

  /**
   * 初始化解雇人员的tag列表，点击时单选
   */
  private void bindLayout() {
    LinearLayoutManager manager = new LinearLayoutManager(_activity,LinearLayoutManager.VERTICAL,false);
    rvDismissal.setLayoutManager(manager);
    data = new ArrayList<>();
    tagAdapter = new DissmissalWorkerTagAdapter(data);
    rvDismissal.setAdapter(tagAdapter);
    // Keeps the selection single: it marks only the tapped row, clears every other row, redraws
    // the list and records the row as mTag. For example, tapping position 2 of 4 rows leaves rows
    // 0, 1 and 3 unselected.
    tagAdapter.setOnItemClickListener((adapter, view, position) -> {
      for (int i = 0; i < tagAdapter.getData().size(); i++) {
        tagAdapter.getData().get(i).setSelect(i == position);
      }
      tagAdapter.notifyDataSetChanged();
      mTag = tagAdapter.getData().get(position);
    });
  }

  /**
   * A successful submit only opens the confirmation popup; the final dismissal call is made from
   * that popup's confirm button.
   */
  @Override public void submitSuccess(ProbationUnqualified information) {
    showDismissalPop(information);
  }

  /**
   * 展示提交解雇单确认的pop
   */
  public void showDismissalPop(ProbationUnqualified information) {
    View view =
        ArmsUtils.inflate(_activity, com.zenmetro.magicworkep.R.layout.pop_dismissal);
    RelativeLayout dismiss = (RelativeLayout) view.findViewById(R.id.rl_dismiss);
    TextView cancel = (TextView) view.findViewById(com.zenmetro.magicworkep.R.id.tv_dismissal_cancel);
    TextView confirm =
        (TextView) view.findViewById(com.zenmetro.magicworkep.R.id.tv_dismissal);
    TextView nameTv = (TextView) view.findViewById(com.zenmetro.magicworkep.R.id.tv_name);
    TextView wages = (TextView) view.findViewById(com.zenmetro.magicworkep.R.id.tv_wages);
    TextView time = (TextView) view.findViewById(com.zenmetro.magicworkep.R.id.tv_work_time);
    TextView title = (TextView) view.findViewById(R.id.tv_title);
    title.setText("试用期不合格");
    nameTv.setText(information.getName());
    wages.setText("应结工资"+information.getWages()+"元");
    // The difference downDate minus upDate is handed to transToHours to produce the hour count
    // shown after "共".
    String hourDiff = LongKt.transToHours(information.getDownDate()-information.getUpDate());
    // The date part comes from the device clock at display time, not from information; only the
    // start and end clock times come from upDate and downDate.
    time.setText(AppKits.Date.getYmd(System.currentTimeMillis())+" "+AppKits.Date.getHm(information.getUpDate())+"-"+AppKits.Date.getHm(information.getDownDate())+" 共"+hourDiff+"小时");
    mDismissalPop = new PopupWindow(_activity);
    mDismissalPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    mDismissalPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    mDismissalPop.setContentView(view);
    mDismissalPop.setOutsideTouchable(true);
    // Gives the window a background drawable while the transparent color leaves the inflated
    // layout's own look unchanged.
    mDismissalPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // llContent serves only as the anchor for the window token; with CENTER gravity and
    // MATCH_PARENT size the popup covers the screen.
    mDismissalPop.showAtLocation(llContent, Gravity.CENTER, 0, 0);
    cancel.setOnClickListener(v -> {
      dismissDismissalPop();
    });
    confirm.setOnClickListener(v -> {
      // Sends the dismissal with the same information object that the submit returned. The popup
      // stays open unless the presenter calls dismissDismissalPop or the screen closes.
      mPresenter.probationUnqualified(information,pgmsId);
    });
    // rl_dismiss is a second close target alongside the cancel text.
    dismiss.setOnClickListener(v -> {
      dismissDismissalPop();
    });
  }

  @Override public void dismissDismissalPop() {
    mDismissalPop.dismiss();
  }

  /**
   * Appends to the existing list rather than replacing it, so a second load adds the tags again.
   */
  @Override public void getTagsSuccess(ArrayList<DissmissalTag> workerTags) {
    tagAdapter.getData().addAll(workerTags);
    tagAdapter.notifyDataSetChanged();
  }

  @Override public void probationUnqualifiedSuccess() {
    ToastUtil.showToast(getApplicationContext(),"解雇成功");
    killMyself();
  }

  /**
   * Null until the user taps a tag in the list.
   */
  @Override public DissmissalTag getSelectedTag() {
    return mTag;
  }

  /**
   * Returns the free-text reason exactly as typed; it may be an empty string.
   */
  @Override public String getContent() {
    return etDismissal.getText().toString();
  }

  /**
   * Returns the userId extra, the same value that getLoginUserId gives.
   */
  @Override public String getdismissalWorkerId() {
    return userId;
  }

  @Override public String getProjectGroupId() {
    return projectGroupId;
  }

  /**
   * Returns the userId extra, the same value that getdismissalWorkerId gives.
   */
  @Override public String getLoginUserId() {
    return userId;
  }

  /**
   * Layout resource that the base activity inflates as this screen's content.
   */
  @Override public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_probation_unqualified;
  }

  @Override protected String setPageName() {
    return "试用期不合格";
  }
}
