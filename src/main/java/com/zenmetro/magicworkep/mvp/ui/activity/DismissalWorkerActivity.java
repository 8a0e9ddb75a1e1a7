/*
 * Screen for dismissing a worker from a project group. Route extras fill the worker fields, and
 * the presenter loads dismissal reasons into a single-choice list. The commit button asks the
 * presenter to submit, and submitSuccess shows a confirmation popup with the wages and work time.
 * Confirming that popup calls the presenter's dismissalWorker. On success, the screen may open the
 * evaluation screen, then closes the worker info screen, posts the dismissed userId on the event
 * bus and finishes. Through the contract getters, the view also hands the presenter the chosen
 * reason, the typed remark, the worker id and the project group id.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.StringUtil;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.FireWorkerBack;
import com.zenmetro.magicworkep.common.data.tag.DismissalWorkerTag;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.di.component.DaggerDismissalWorkerComponent;
import com.zenmetro.magicworkep.di.module.DismissalWorkerModule;
import com.zenmetro.magicworkep.mvp.contract.DismissalWorkerContract;
import com.zenmetro.magicworkep.mvp.presenter.DismissalWorkerPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.DissmissalWorkerTagAdapter;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 员工辞退首页
 */
@Route(path = "/worker/dismissal")
public class DismissalWorkerActivity extends MySupportActivity<DismissalWorkerPresenter>
        implements DismissalWorkerContract.View {

    Toolbar toolbar;
    EditText etDismissal;
    LinearLayout llContent;
    RecyclerView rvDismissal;
    /**
     * Package-private so the ARouter injector can assign them straight from the Intent extras.
     */
    String id, userId,projectGroupId,name,workType,headPic;


    private DissmissalWorkerTagAdapter tagAdapter;

    /**
     * Each popup is created anew on every show call; the field holds only the most recent
     * instance, which is the one that dismiss closes.
     */
    private PopupWindow mRemarkPop, mDismissalPop;

    private ArrayList<DissmissalTag> data;

    /**
     * Null until a reason is tapped, and getSelectedTag returns it unchanged, so the presenter can
     * receive null.
     */
    private DissmissalTag mTag;

    private boolean canEvaluate;

    /**
     * Handles the two views the view binding routes here. The help icon opens the rules page
     * through the web view route. The commit button asks the presenter to submit, passing the id
     * extra.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dismissal_qa:
                ARouter.getInstance().build("/common/webview")
                        .withString("url", GlideUtil.checkWebUrl("rule_detail2.html"))
                        .navigation();
                break;
            case R.id.tv_dismissal_commit:
                mPresenter.submitFireAlreadyJoinedWorkman(id);
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // ARouter injection runs before the component is built, so the extra-backed fields are set
        // once the presenter exists.
        ARouter.getInstance().inject(this);
        DaggerDismissalWorkerComponent
                .builder()
                .appComponent(appComponent)
                .dismissalWorkerModule(new DismissalWorkerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dismissal_worker;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, R.string.worker_dismissal, v -> killMyself());
        // The adapter must exist before getTagsByTag, because getTagsSuccess appends to
        // tagAdapter's data.
        bindLayout();
        mPresenter.getTagsByTag();
    }

    private void bindLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_activity, RecyclerView.VERTICAL, false);
        rvDismissal.setLayoutManager(linearLayoutManager);
        data = new ArrayList<>();
        tagAdapter = new DissmissalWorkerTagAdapter(data);
        rvDismissal.setAdapter(tagAdapter);
        // Single choice: each item is marked selected only when its index equals the tapped
        // position. For example, tapping position 2 of 4 clears items 0, 1 and 3. The whole list
        // is then redrawn and the tapped item is remembered in mTag.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < tagAdapter.getData().size(); i++) {
                tagAdapter.getData().get(i).setSelect(i == position);
            }
            tagAdapter.notifyDataSetChanged();
            mTag = tagAdapter.getData().get(position);
        });
    }

    @Override
    protected String setPageName() {
        return ArmsUtils.getString(_activity, R.string.worker_dismissal);
    }

    /**
     * Shows a full-screen popup with a transparent background centered over llContent; a new
     * PopupWindow replaces mRemarkPop on every call.
     */
    @Override
    public void showRemarkPop() {
        View view = ArmsUtils.inflate(_activity, R.layout.pop_dismissal_remark);
        RelativeLayout rlDismiss = view.findViewById(R.id.rl_dismiss);
        LinearLayout popupAnima = view.findViewById(R.id.popup_anima);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        mRemarkPop = new PopupWindow(_activity);
        mRemarkPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setContentView(view);
        mRemarkPop.setOutsideTouchable(true);
        mRemarkPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //把popupwindow 加载到view里
        mRemarkPop.showAtLocation(llContent, Gravity.CENTER, 0, 0);
        // The empty listener makes the inner panel consume its own clicks, so only the outer
        // rl_dismiss area or the close icon dismisses the popup.
        popupAnima.setOnClickListener(v -> {
        });
        ivClose.setOnClickListener(v -> dismissRemarkPop());
        rlDismiss.setOnClickListener(v -> dismissRemarkPop());
    }

    @Override
    public void dismissRemarkPop() {
        // Requires showRemarkPop to have run first; before that, mRemarkPop is null.
        mRemarkPop.dismiss();
    }

    @Override
    public void dismissDismissalPop() {
        // Requires showDismissalPop to have run first, since mDismissalPop is only assigned there.
        mDismissalPop.dismiss();
    }

    @Override
    public void getTagsSuccess(ArrayList<DissmissalTag> dissmissalTags) {
        // Appends rather than replaces, so each call adds its reasons after any already listed.
        tagAdapter.getData().addAll(dissmissalTags);
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismissalWorkerSuccess() {
        // The evaluation screen opens only when canEvaluate is true. It receives the worker
        // identity this screen got through its own extras.
        if (canEvaluate) {
            ARouter.getInstance()
                    .build("/worker/evaluate")
                    .withString("userId", userId)
                    .withString("name", name)
                    .withString("workType", workType)
                    .withString("headPic", headPic)
                    .withString("projectGroupId", projectGroupId)
                    .navigation();
        }
        // Closes any open WorkerInfoActivity through the app manager before the event is posted
        // and this screen finishes.
        ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killActivity(WorkerInfoActivity.class);
        //发送EventBus 通知员工已辞退
        DismissalWorkerTag dismissalWorkerTag = new DismissalWorkerTag();
        dismissalWorkerTag.setId(userId);
        // Subscribers registered under the dismissalWorker tag receive the dismissed worker's
        // userId.
        EventBus.getDefault().post(dismissalWorkerTag, "dismissalWorker");
        killMyself();
    }

    @Override
    public DissmissalTag getSelectedTag() {
        return mTag;
    }

    @Override
    public String getContent() {
        return etDismissal.getText().toString();
    }

    @Override
    public String getdismissalWorkerId() {
        return userId;
    }

    @Override
    public String getProjectGroupId() {
        return projectGroupId;
    }


    @Override
    public void submitSuccess(FireWorkerBack fireWorkerBack) {
        showDismissalPop(fireWorkerBack);
    }

    @Override
    public void submitError(FireWorkerBack fireWorkerBack) {

    }

    @Override
    public String getLoginUserId() {
        return userId;
    }

    @Override
    public void showDismissalPop(FireWorkerBack fireWorkerBack) {
        View view = ArmsUtils.inflate(_activity, R.layout.pop_dismissal);
        RelativeLayout rlDismiss = view.findViewById(R.id.rl_dismiss);
        TextView tvClose = view.findViewById(R.id.tv_close);
        TextView tvWages = view.findViewById(R.id.tv_wages);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvWorkTime = view.findViewById(R.id.tv_work_time);
        // Wages are passed as the single argument of the pay_wages format string.
        tvWages.setText(getResources().getString(R.string.pay_wages, fireWorkerBack.getWages()));
        tvName.setText(name);
        // An up date of 0 is shown as the fixed no-record message. Otherwise both the up and down
        // timestamps are formatted with the yyyyMMddHHmm pattern into pay_work_time2.
        if (fireWorkerBack.getUpDate() == 0) {
            tvWorkTime.setText("没有上工记录");
        } else {
            tvWorkTime.setText(getResources().getString(R.string.pay_work_time2, StringUtil.INSTANCE.formatTime(fireWorkerBack.getUpDate(), StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_yyyyMMddHHmm()),
                    StringUtil.INSTANCE.formatTime(fireWorkerBack.getDownDate(), StringUtil.INSTANCE.getFORMAT_TIME_PATTERN_yyyyMMddHHmm())));
        }
        TextView tvDismissal = view.findViewById(R.id.tv_dismissal);
        mDismissalPop = new PopupWindow(_activity);
        mDismissalPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mDismissalPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mDismissalPop.setContentView(view);
        mDismissalPop.setOutsideTouchable(true);
        mDismissalPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //把popupwindow 加载到view里
        mDismissalPop.showAtLocation(llContent, Gravity.CENTER, 0, 0);
        tvClose.setOnClickListener(v -> dismissDismissalPop());
        // Confirming starts the dismissal with id and closes the popup at once, without waiting
        // for the result.
        tvDismissal.setOnClickListener(v -> {
            mPresenter.dismissalWorker(id);
            mDismissalPop.dismiss();
        });
        rlDismiss.setOnClickListener(v -> dismissDismissalPop());
    }
}
