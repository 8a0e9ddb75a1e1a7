/*
 * Screen that shows one worker's profile header and a paged work-history list. ARouter fills the
 * fields from the intent, then Dagger supplies the presenter. initData builds the adapter and
 * header and starts the profile and first-page requests. The presenter reports back through
 * getWorkerInfoSuccess, getListSuccess and addRemarkSuccess. pageNum is shared between the
 * load-more listener, pull-to-refresh and getListSuccess, which advances it after each result. The
 * dismissal button opens a dismissal screen, and the screen closes itself on a dismissalWorker
 * event.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfoWorkExperience;
import com.zenmetro.magicworkep.common.data.tag.DismissalWorkerTag;
import com.zenmetro.magicworkep.common.data.tag.UpdateRemarkTag;
import com.zenmetro.magicworkep.di.component.DaggerUserInfoComponent;
import com.zenmetro.magicworkep.di.module.UserInfoModule;
import com.zenmetro.magicworkep.mvp.contract.UserInfoContract;
import com.zenmetro.magicworkep.mvp.presenter.UserInfoPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.UserInfoWorkHistoryAdapter;
import com.zenmetro.magicworkep.mvp.ui.widget.UserInfoHeaderView;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/user/info")
public class UserInfoActivity extends MySupportActivity<UserInfoPresenter> implements UserInfoContract.View {


    UserInfoHeaderView headerView;
    /**
     * Set only from the intent extra, defaulting to false; it decides whether the dismissal text
     * is shown.
     */
    boolean canDismissal;
    String userId;
    String id;
    String joinOrTeam;
    String projectGroupId;
    String projectMyTeamId;
    String remark;
    RecyclerView rvInfoWorkHistory;
    Toolbar toolbar;
    SwipeRefreshLayout refreshLayout;
    TextView tvDismissal;
    /**
     * Backing list passed to the adapter. getListSuccess changes it through the adapter's getData,
     * so both must stay the same list.
     */
    private ArrayList<WorkerInfoWorkExperience> mWorkHistory;
    private LinearLayoutManager linearLayoutManager;
    private UserInfoWorkHistoryAdapter mHistoryAdapter;
    /**
     * The page number that the next getListSuccess result belongs to; 1 means results replace the
     * list instead of appending.
     */
    private int pageNum = 1;
    /**
     * name, workType and headPic are filled by getWorkerInfoSuccess and stay null until the
     * profile has loaded.
     */
    private String name;
    private String workType;
    private String headPic;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the intent extras into the fields before the Dagger component is built and
        // injects this activity.
        ARouter.getInstance().inject(this);
        DaggerUserInfoComponent.builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, R.string.user_info, v -> killMyself());
        // The right-hand toolbar action opens the evaluation list for userId; the lambda returns
        // null to satisfy its Kotlin callback type.
        UIUtilsKt.setToolbarRight(toolbar, "查看评价", () -> {
            ARouter.getInstance().build("/worker/evaluateList").withString("id", userId).navigation();
            return null;
        });
        // bindLayout must run first, because it creates the layout manager and adapter that
        // initRecyclerView attaches; reversing the order would pass null objects.
        bindLayout();
        initRecyclerView();
        if (canDismissal) {
            tvDismissal.setVisibility(View.VISIBLE);
        } else {
            tvDismissal.setVisibility(View.GONE);
        }
        mPresenter.getWorkerInfo();
        // The first history request uses page 1 and "0" as the last id, the same values that
        // refresh uses.
        mPresenter.getWorkerInfoWorkExperience(1, "0");
    }

    private void initRecyclerView() {
        ArmsUtils.configRecycleView(rvInfoWorkHistory, linearLayoutManager);
        rvInfoWorkHistory.setAdapter(mHistoryAdapter);
    }

    @Override
    protected String setPageName() {
        return "用户信息";
    }

    private void bindLayout() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mWorkHistory = new ArrayList<>();
        mHistoryAdapter = new UserInfoWorkHistoryAdapter(mWorkHistory);
        headerView = new UserInfoHeaderView(this);
        headerView.setJoinOrTeam(joinOrTeam);
        // A remark entered in the header is sent with projectMyTeamId; success comes back through
        // addRemarkSuccess.
        headerView.setListener(s -> mPresenter.addRemarks(s, projectMyTeamId));
        mHistoryAdapter.addHeaderView(headerView);
        // Load-more sends the current pageNum plus the lastId of the last loaded item as the
        // cursor for the next page.
        mHistoryAdapter.setOnLoadMoreListener(() -> mPresenter.getWorkerInfoWorkExperience(pageNum, mWorkHistory.get(mWorkHistory.size() - 1).getLastId()), rvInfoWorkHistory);
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting pageNum to 1 makes the next getListSuccess clear the old rows instead
                // of appending to them.
                pageNum = 1;
                mPresenter.getWorkerInfo();
                mPresenter.getWorkerInfoWorkExperience(1, "0");
            }
        });
    }

    @Override
    public void getWorkerInfoSuccess(WorkerInfo workerInfo) {
        // Only the first work type name is kept; if the list is null or empty, workType keeps its
        // previous value.
        if (workerInfo.getWrokTypes() != null && !workerInfo.getWrokTypes().isEmpty()) {
            workType = workerInfo.getWrokTypes().get(0).getWorkTypeName();
        }
        this.name = workerInfo.getName();
        this.headPic = workerInfo.getHeadPicPath();
        headerView.setJoinOrTeam(joinOrTeam);
        // A non-empty remark passed in the intent overrides the remark in the fetched profile
        // before the header shows it.
        if (!TextUtils.isEmpty(remark)) {
            workerInfo.setRemark(remark);
        }
        headerView.setHeaderInfo(workerInfo);
    }

    @Override
    public void getListSuccess(ArrayList<WorkerInfoWorkExperience> list, int pageCount) {
        // Fewer than 10 items is treated as the last page. For example, on page 1 with 7 items the
        // list is cleared, the 7 items are added and loadMoreEnd(true) is called. On page 2 with
        // 10 items, loadMoreComplete is called and the 10 items are appended. A null list clears
        // page 1 but only ends loading on later pages.
        if (list==null || list.size() < 10) {
            if (list == null){
                if (pageNum == 1) {
                    mHistoryAdapter.getData().clear();
                    mHistoryAdapter.notifyDataSetChanged();
                } else {
                    mHistoryAdapter.loadMoreEnd(false);
                }
            }else {
                if (pageNum == 1) {
                    mHistoryAdapter.getData().clear();
                    mHistoryAdapter.getData().addAll(list);
                    mHistoryAdapter.loadMoreEnd(true);
                } else {
                    mHistoryAdapter.getData().addAll(list);
                    mHistoryAdapter.loadMoreEnd(false);
                }
                mHistoryAdapter.notifyDataSetChanged();
            }
        } else {
            if (pageNum == 1) {
                mHistoryAdapter.getData().clear();
            } else {
                mHistoryAdapter.loadMoreComplete();
            }
            mHistoryAdapter.getData().addAll(list);
            mHistoryAdapter.notifyDataSetChanged();
        }
        // Incremented after every result, including null ones, so the next load-more asks for the
        // following page.
        pageNum++;
    }

    @Override
    public String getWorkerId() {
        // Returns userId, the worker id from the intent, not the id field.
        return userId;
    }

    @Override
    public void addRemarkSuccess(String remarks) {
        // Posts on the default EventBus under the tag "updateRemark", carrying userId and the
        // saved remark text.
        UpdateRemarkTag updateRemarkTag = new UpdateRemarkTag(userId, remarks);
        EventBus.getDefault().post(updateRemarkTag, "updateRemark");
    }

    /**
     * name, workType and headPic are null here if the profile request has not yet succeeded.
     */
    void clickDismissal() {
        ARouter.getInstance().build("/worker/dismissal")
                .withString("id", id)
                .withString("userId", userId)
                .withString("name", name)
                .withString("workType", workType)
                .withString("projectGroupId", projectGroupId)
                .withString("headPic", headPic)
                .navigation();
    }

    /**
     * Any event posted with the "dismissalWorker" tag closes this screen, whatever the event
     * contains.
     */
    @Subscriber(tag = "dismissalWorker")
    public void dismissalWorker(DismissalWorkerTag dismissalWorkerTag) {
        killMyself();
    }
}
