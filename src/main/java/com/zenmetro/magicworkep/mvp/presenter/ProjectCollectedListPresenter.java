/*
 * Presenter for the list of collected project teams. It pages results into an injected list and
 * adapter, and handles join requests. getProjectGroupList fetches pages of ten, using a page
 * counter kept across calls; a refresh resets the counter and replaces the list, and a load-more
 * appends and tells the adapter only about the inserted range. userCompanyStatus decides whether a
 * join request can be sent. A user with no role is stopped; a user whose status is "success", or
 * who is staff, goes straight to applyToJoin; anyone else first gets a company-status lookup that
 * is passed to UIUtilsKt.checkCompanyStatus. All requests retry with delay, run on the main thread
 * and are bound to the view's lifecycle.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProjectCollectedListContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 收藏的项目列表
 */
@ActivityScope
public class ProjectCollectedListPresenter extends BasePresenter<ProjectCollectedListContract.Model, ProjectCollectedListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The adapter is notified with index ranges into mDatas, so it must be showing this same list,
     * or the inserted positions will not match its rows.
     */
    List<TeamProjectItem> mDatas;
    CommonAdapter<TeamProjectItem> mAdapter;
    /**
     * Zero-based number of the next page to request. It is reset to 0 on refresh and advanced only
     * when a reply reports success.
     */
    private int pageNumber = 0;
    /**
     * Size of mDatas just before a page is appended, used as the start position of the inserted
     * range.
     */
    private int preEndIndex;


    @Inject
    public ProjectCollectedListPresenter(ProjectCollectedListContract.Model model, ProjectCollectedListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager, List<TeamProjectItem> dataList, CommonAdapter<TeamProjectItem> adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        mDatas = dataList;
        mAdapter = adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * With pullToRefresh true, it reloads from page 0 and replaces the list. With false, it
     * requests the next page and appends it.
     */
    public void getProjectGroupList(final boolean pullToRefresh) {
        if (pullToRefresh) pageNumber = 0;
        HashMap<String, String> params = RequestHelper.getParams();
        // The page size of 10 is hard-coded, and the same 10 is used below to decide that the last
        // page has arrived; the two must change together.
        params.put("pageNumber", "" + pageNumber);
        params.put("pageSize", "10");
        mModel.getProjectGroupList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) mRootView.showSwipeLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pullToRefresh) mRootView.hideSwipeLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<TeamProjectItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<TeamProjectItem>> pagingBaseJson) {
                        if (pagingBaseJson.isSuccess()) {
                            // The counter advances before the result is looked at, so even an
                            // empty successful page moves it on. A reply with isSuccess false
                            // leaves it alone, so the next load asks for the same page again.
                            pageNumber++;
                            // a missing result is handled as an empty page
                            List<TeamProjectItem> result = pagingBaseJson.getResult() == null ? new ArrayList<>() : pagingBaseJson.getResult();
                            // The list is cleared only on refresh, and setEmpty is shown only when
                            // the first page comes back with nothing. An empty load-more page
                            // leaves the view's state alone.
                            if (pullToRefresh) {
                                mDatas.clear();
                                if (result.size() == 0)
                                    mRootView.setEmpty();
                            }
                            // Example: with 10 rows shown and a load-more page of 4, preEndIndex
                            // is 10, so rows 10 to 13 are reported as inserted.
                            preEndIndex = mDatas.size();
                            mDatas.addAll(result);
                            if (pullToRefresh) mAdapter.notifyDataSetChanged();
                            else
                                mAdapter.notifyItemRangeInserted(preEndIndex, result.size());
                            // A page with fewer than 10 items is taken as the last one, and
                            // loadMoreEnd gets the refresh flag. A full page calls
                            // loadMoreComplete instead. If exactly 10 items remain, the next
                            // load-more returns 0 items, and only then is loadMoreEnd reached.
                            if (result.size() < 10) {
                                mAdapter.loadMoreEnd(pullToRefresh);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            mRootView.showMessage(pagingBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends only projectTeamId; position is not used in the request. On success a fixed message is
     * shown, and the list is not changed or reloaded.
     */
    public void applyToJoin(int position, String projectId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectTeamId", "" + projectId);
        mModel.applyToJoin(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            mRootView.showMessage("申请成功");
                        } else {
                            mRootView.showMessage(stringBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * The role check comes first, so a user with no role gets a message and no request is sent.
     * The status or staff shortcut skips the company-status request entirely.
     */
    public void userCompanyStatus(int position, String projectTeamId) {
        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL) {
            mRootView.showMessage("暂无相关权限,请先加入/创建企业");
            return;
        }
        if ("success".equals(LoginHelper.getStatus()) || LoginHelper.isStaff()) {
            //施工员直接申请
            applyToJoin(position, projectTeamId);
            return;
        }
        HashMap<String, String> params = RequestHelper.getParams();
        // Only the base parameters are sent. Here doOnSubscribe comes after subscribeOn, unlike
        // the other requests, but both schedulers are the main thread, and retries still stay
        // above the loading call, so the indicator shows once.
        mModel.usersCompanyStatus(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> licensesJson) {
                        // On success, the activity, the status string and a callback go to
                        // checkCompanyStatus, so the join happens only if that function invokes
                        // the callback. The lambda returns null to satisfy the Kotlin function
                        // type from Java. On failure, the message is shown through the
                        // two-argument showMessage with 4 as its first argument.
                        if (licensesJson.isSuccess()) {
                            UIUtilsKt.checkCompanyStatus(mRootView.getActivity(), licensesJson.getResult(), () -> {
                                applyToJoin(position, projectTeamId);
                                return null;
                            });
                        } else mRootView.showMessage(4, licensesJson.getMessage());
                    }
                });
    }
}
