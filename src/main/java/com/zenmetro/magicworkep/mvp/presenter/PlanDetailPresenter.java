/*
 * Drives a plan detail screen. Each public method builds a request map from
 * RequestHelper.getParams() and calls the matching model method. The reply then passes through one
 * shared Rx chain that retries on error, shows and hides the view's loading state, binds to the
 * view's lifecycle and sends stream errors to the injected RxErrorHandler. A successful detail
 * load hands the ProjectPlanInfo to the view, refills the injected progress list and notifies the
 * adapter. The action methods show a message, then close the page or reload it, and any reply
 * whose isSuccess() is false shows the server's message instead.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.common.data.entity.ProjectPlanInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PlanDetailContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter that keeps model and view from BasePresenter and adds the list and
 * adapter that the two detail loaders refill.
 */
@ActivityScope
public class PlanDetailPresenter extends BasePresenter<PlanDetailContract.Model, PlanDetailContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber so stream errors reach one common handler; set to null
     * in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    
    /**
     * Progress items for the adapter; the loaders clear and refill this same instance in place
     * rather than replacing it, so other holders of the reference see the new rows.
     */
    List<PlanProgressItem>      mDatas;
    /**
     * Switched on with setShow(true) and notified after each refill of mDatas.
     */
    PlanCommitAdapter           mAdapter;

    /**
     * Only stores the collaborators; no request is made until a public method is called.
     */
    @Inject
    public PlanDetailPresenter(PlanDetailContract.Model model, PlanDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager, List<PlanProgressItem> mDatas, PlanCommitAdapter mAdapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = mDatas;
        this.mAdapter = mAdapter;
    }


    /**
     * BasePresenter tears down first, then the remaining references are dropped so the presenter
     * keeps no hold on the Application, app manager or image loader once the page ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 根据项目获取方案详细
     */
    public void getDetailByProject(String id, String visibleStatus){
        // Each call gets a fresh map of shared request fields from the helper, then adds the plan
        // id and the visibility status unchanged.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("status", visibleStatus);

        // A failed request is resubscribed up to REQUEST_RETRY_COUNT times, REQUEST_RETRY_DELAY
        // apart. Both hooks sit below retryWhen, so loading shows once per call, not once per try,
        // and doFinally hides it on completion, error or disposal. The lifecycle binding disposes
        // the call when the view goes away.
        mModel.getDetailByProject(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjectPlanInfo>>(mErrorHandler){
                    @Override
                    public void onNext(BaseJson<ProjectPlanInfo> json) {
                        // A reply can arrive without a transport error yet still report failure;
                        // only replies where isSuccess() is true touch the view data.
                        if (json.isSuccess()) {
                            ProjectPlanInfo result = json.getResult();
                            mRootView.getDetailBack(result);

                            // The list is cleared even when the reply has no ptpsList, so a
                            // project with no items shows an empty list instead of the previous
                            // rows.
                            mDatas.clear();
                            if (result.getPtpsList() != null) {
                                mDatas.addAll(result.getPtpsList());
                            }
                            // The adapter is notified only after the list is final, so it redraws
                            // once with the complete new contents.
                            mAdapter.setShow(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 根据队伍获取方案详细
     */
    public void getDetailByTeam(String id, String visibleStatus){
        // Same request fields as the project lookup, sent to the team endpoint instead.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("status", visibleStatus);

        // Same retry, loading, lifecycle and error chain as getDetailByProject.
        mModel.getDetailByTeam(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjectPlanInfo>>(mErrorHandler){
                    @Override
                    public void onNext(BaseJson<ProjectPlanInfo> json) {
                        if (json.isSuccess()) {
                            ProjectPlanInfo result = json.getResult();
                            mRootView.getDetailBack(result);

                            // Unlike the project lookup, a null ptpsList leaves the previous rows
                            // and the adapter untouched; only a non-null list replaces them.
                            if (result.getPtpsList() != null){
                                mDatas.clear();
                                mDatas.addAll(result.getPtpsList());
                                mAdapter.setShow(true);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * ep确认参与
     */
    public void sureJoin(String ptId){
        // Sends the given id with status "1"; doOut sends the same key with "2".
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", ptId);
        params.put("status", "1");

        mModel.sureJoin(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler){
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        // On success the view shows a fixed message and closes, then an event
                        // tagged eb_find_team_sure_success is sent through UIUtilsKt.sendEvent; on
                        // failure the page stays open.
                        if (json.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            mRootView.killMyself();
                            UIUtilsKt.sendEvent(null, null
                                    , "eb_find_team_sure_success");
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }


    /**
     * 重新邀请
     */
    public void inviteAgain(String ptId){
        // Sends only the id, with no status field, unlike sureJoin and doOut.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", ptId);

        mModel.inviteAgain(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler){
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        // On success the page stays open and the view is asked to fetch its detail
                        // again, so the screen is reloaded from the server.
                        if (json.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            mRootView.getDataDetail();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * ep退出
     */
    public void doOut(String ptId){
        // Same id key as sureJoin, but with status "2".
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", ptId);
        params.put("status", "2");

        mModel.doOut(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler){
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        // On success the page closes without sending the event that sureJoin
                        // sends.
                        if (json.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
