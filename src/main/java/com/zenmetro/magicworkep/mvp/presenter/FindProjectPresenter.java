/*
 * Runs a paged list of project teams and the request to join one. getProjectGroupList fetches ten
 * items per page, keeps the next page number in pageNumber and edits the injected list in place
 * before notifying the injected adapter. userCompanyStatus gates a join: it stops when the user
 * has no role, joins at once when the stored status is success or the user is staff, and otherwise
 * asks the server for the company state and lets checkCompanyStatus decide whether to go on. A
 * successful join marks the row and reloads page one.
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
import com.zenmetro.magicworkep.mvp.contract.FindProjectContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Description:查找工作presenter
 */
@ActivityScope
public class FindProjectPresenter extends BasePresenter<FindProjectContract.Model, FindProjectContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Rows for the list; the presenter clears this list and appends to it, then notifies mAdapter
     * of the range it changed.
     */
    List<TeamProjectItem> mDatas;
    CommonAdapter<TeamProjectItem> mAdapter;

    /**
     * Size of mDatas just before the newest page was appended, used as the start of the inserted
     * range.
     */
    private int preEndIndex;
    /**
     * Next page to request, starting at 1; it advances only after a successful response.
     */
    private int pageNumber=1;

    @Inject
    public FindProjectPresenter(FindProjectContract.Model model, FindProjectContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager, List<TeamProjectItem> mDatas, CommonAdapter<TeamProjectItem> mAdapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = mDatas;
        this.mAdapter = mAdapter;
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
     * 获取项目列表
     *
     */
    public void getProjectGroupList(boolean isBoolRefresh) {
        // A refresh restarts at page 1, while a load-more reuses the current pageNumber, so a
        // failed load-more asks for the same page next time.
        if(isBoolRefresh){
            pageNumber=1;
        }
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("page",  ""+pageNumber);
        map.put("size", "10");

        mModel.getProjectGroupList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The indicator matches the kind of load: the swipe indicator for a refresh
                    // and the footer loader otherwise; doFinally closes the same one.
                    if (isBoolRefresh) {
                        mRootView.showSwipeLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .doFinally(() -> {
                    if (isBoolRefresh) {
                        mRootView.hideSwipeLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<TeamProjectItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<TeamProjectItem>> result) {
                        if (result.isSuccess()) {
                            // Advances even when the page is empty, and a null result list is
                            // treated as empty so the code below need not check for it.
                            pageNumber ++;
                            List<TeamProjectItem> items = result.getResult() == null ? new ArrayList<>() : result.getResult();

                            if (isBoolRefresh){
                                // A refresh replaces the whole list, and an empty or null first
                                // page also shows the empty state.
                                mDatas.clear();

                                //没有数据时显示
                                if(result.getResult()==null || result.getResult().size() == 0) {
                                    mRootView.setEmpty();
                                }
                            }
                            // Example: with 20 rows held and 10 new ones, preEndIndex is 20 and
                            // the adapter is told that 10 rows were inserted at 20; a refresh
                            // redraws everything instead.
                            preEndIndex = mDatas.size();

                            mDatas.addAll(items);

                            if (isBoolRefresh){
                                mAdapter.notifyDataSetChanged();
                            }else {
                                mAdapter.notifyItemRangeInserted(preEndIndex, items.size());
                            }

                            // Fewer than 10 items marks the last page, and loadMoreEnd receives
                            // the refresh flag; a full page of 10 leaves load-more open, so
                            // exactly 10 remaining items cost one more request, which then comes
                            // back empty.
                            if (items.size() < 10) {
                                mAdapter.loadMoreEnd(isBoolRefresh);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 申请加入
     *
     */
    public void applyToJoin(int position,String projectTeamId) {
        // Sends the team id as id; position must still point at the same row when the reply
        // arrives, because the row at that index is the one marked.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id",""+projectTeamId);
        mModel.applyToJoin(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> jsonObjectBaseJson) {
                        if (jsonObjectBaseJson.isSuccess()) {
                            mRootView.showMessage("申请成功");
                            // Status 2 is set on the tapped row and shown at once, then the list
                            // reloads from page 1, which replaces that row with server data.
                            mAdapter.getData().get(position).setStatus("2");
                            mAdapter.notifyDataSetChanged();
                            getProjectGroupList(true);
                        } else {
                            mRootView.showMessage(jsonObjectBaseJson.getMessage());
                        }
                    }

                });

    }

    /**
     * Entry point for a join tap; it checks the stored role first and stops with a message when
     * there is none.
     */
    public void userCompanyStatus(int position,String projectTeamId) {
        if(LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL){
            mRootView.showMessage("暂无相关权限,请先加入/创建企业");
            return;
        }
        // A stored status of success, or a staff user, skips the server check and joins directly.
        if("success".equals(LoginHelper.getStatus()) || LoginHelper.isStaff()){
            //已经加入了企业,直接申请
            applyToJoin(position,projectTeamId);
            return;
        }
        HashMap<String, String> map = RequestHelper.getParams();
        // Asks the server for the user's company state; on success checkCompanyStatus receives the
        // activity and the result and runs the join lambda when it decides to, and the lambda
        // returns null because the callback's type expects a return value.
        mModel.usersCompanyStatus(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        if (result.isSuccess()) {
                            UIUtilsKt.checkCompanyStatus(mRootView.getActivity(), result.getResult(),()->{
                                applyToJoin(position,projectTeamId);
                                return null;
                            });
                        } else {
                            // Failures use the showMessage overload that takes 4 as its first
                            // argument, unlike the one-argument form used elsewhere.
                            mRootView.showMessage(4,result.getMessage());
                        }
                    }
                });
    }
}
