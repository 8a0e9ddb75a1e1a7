/*
 * Fetches a worker's profile data and sends an invitation, each through one request to the model
 * whose reply is forwarded to the view. initData loads the header part of the profile, getUserInfo
 * the left-hand part, and getPraiseInfo one page of evaluations. inviteJoin invites the worker to
 * a demand and closes the view on success. Every request uses the same chain: retry with delay,
 * network work on the io scheduler, results on the main thread, a loading indicator around the
 * call, disposal tied to the view lifecycle, and errors routed to the injected RxErrorHandler. Its
 * four helper objects arrive by field injection after construction.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo;
import com.zenmetro.magicworkep.common.data.entity.PersonalInfoLeft;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WorkerInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Description: 工人个人信息逻辑
 */
@ActivityScope
public class WorkerInfoPresenter extends BasePresenter<WorkerInfoContract.Model, WorkerInfoContract.View> {
    /**
     * These fields are package-private and not final so that the members injector in the same
     * package can assign them after the constructor has run. Until then they are null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private String userId;

    @Inject
    public WorkerInfoPresenter(WorkerInfoContract.Model model, WorkerInfoContract.View rootView) {
        // Only the model and the view come through the constructor. A presenter built here and
        // never member-injected keeps null helper fields.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then every injected reference and the stored user id are
        // cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.userId = null;
    }

    /**
     * 通过接口获取个人信息头部一部分
     */
    public void initData(String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("usersId", usersId);
        // The order of the chain matters. retryWhen sits upstream of doOnSubscribe, so a retry
        // repeats only the request and showLoading runs once. doFinally hides the indicator after
        // success, error or disposal.
        mModel.getPersonalInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//超时和重试
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonInfoHead>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PersonInfoHead> baseJson) {
                        // Only the success flag is checked, so a successful reply is passed on as
                        // it is, even when its result is null.
                        if (baseJson.isSuccess()) {//获取成功
                            mRootView.showPersonalInfo(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取个人信息左侧部分
     */
    public void getUserInfo(String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("usersId", usersId);
        // Same chain as initData; only the model call differs, along with the view method that
        // receives the left-hand profile part.
        mModel.getUserInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//超时和重试
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonalInfoLeft>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PersonalInfoLeft> baseJson) {
                        if (baseJson.isSuccess()) {//获取成功
                            mRootView.showLPersonalInfo(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取工人的评价
     */
    public void getPraiseInfo(String usersId, boolean isRefresh, int page, int size) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("usersId", usersId);
        // Page and size are converted to strings for the parameter map, so page 1 with size 10 is
        // sent as "1" and "10".
        params.put("page", page + "");
        params.put("size", size + "");
        mModel.getPraiseInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//超时和重试
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<EvaluateInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<EvaluateInfo>> baseJson) {
                        if (baseJson.isSuccess()) {//获取成功
                            // The subscriber captures isRefresh and passes it through unchanged,
                            // so the view learns which kind of load this reply belongs to.
                            mRootView.showPersonalPraiseInfo(baseJson.getResult(), isRefresh);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 邀请工人加入需求
     */
    public void inviteJoin(String id, String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // Concatenating with an empty string turns each argument into its string form before it
        // goes into the map.
        params.put("id", "" + id);
        params.put("usersId", "" + usersId);

        mModel.joinInviter(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//超时和重试
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {//获取成功
                            // On success the view shows a fixed confirmation message and then
                            // closes itself through killMyself. On failure it stays open and shows
                            // the server message.
                            mRootView.showMessage("邀请成功！");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
