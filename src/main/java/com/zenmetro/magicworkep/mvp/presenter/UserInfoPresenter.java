/*
 * Loads and edits one worker's profile for a user-info screen. Each method reads the worker id
 * from the view or takes caller arguments, and starts from RequestHelper.getParams(). The model
 * request runs with retry on the IO scheduler, results come back on the main thread, a loading
 * indicator covers the call and the chain is bound to the view's lifecycle. A successful reply
 * goes to a matching view callback. A reply with isSuccess() false only shows its message, and
 * transport errors reach only the shared RxErrorHandler.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfoWorkExperience;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.UserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity scope; the injected fields are held until onDestroy releases them.
 */
@ActivityScope
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private RxErrorHandler mErrorHandler;

    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references after base cleanup; addRemarks uses mApplication for its
     * toast, so calls should come before this.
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
     * 获取工人详细信息
     */
    public void getWorkerInfo() {
        HashMap<String, String> map = RequestHelper.getParams();
        // The id is read from the view at call time, so the view must know its worker id before
        // this runs.
        map.put("id", mRootView.getWorkerId());
        // subscribeOn(io) sits upstream of doOnSubscribe, so showLoading runs on the thread that
        // calls this method and only the model request moves to the IO pool.
        mModel.getWorkerInfo(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WorkerInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WorkerInfo> json) {
                        // On a rejected reply the success callback is skipped, so the view keeps
                        // whatever it showed before.
                        if (json.isSuccess()) {
                            mRootView.getWorkerInfoSuccess(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 添加备注
     */
    public void addRemarks(final String remarks, String projectMyTeamId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("remark", remarks);
        map.put("projectMyTeamId", projectMyTeamId);
        mModel.addRemarks(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // The view gets back the text it sent rather than server data; a toast
                            // then confirms the save through the Application context.
                            mRootView.addRemarkSuccess(remarks);
                            ToastUtil.showToast(mApplication, "备注成功");
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }


    /**
     * 获取工作经历
     */
    public void getWorkerInfoWorkExperience(final int pageNum, String maxId) {
        // The user id comes from the view, the same source getWorkerInfo uses.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("userId", mRootView.getWorkerId());
        // Page 1 sends no pageMaxId, and later pages add the caller's maxId. For example, pageNum
        // 2 with maxId "57" sends pageMaxId=57, pageNumber=2, pageSize=10.
        if (pageNum != 1) {
            map.put("pageMaxId", maxId);
        }
        map.put("pageNumber", pageNum + "");
        // Fixed at 10 rows per page, unlike the 15 used by the team lists.
        map.put("pageSize", "10");
        mModel.getWorkerInfoWorkExperience(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerInfoWorkExperience>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<WorkerInfoWorkExperience>> json) {
                        if (json.isSuccess()) {
                            // pageNum is captured from the argument and handed back with the rows,
                            // so the view knows which page this reply answers.
                            mRootView.getListSuccess(json.getResult(), pageNum);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
