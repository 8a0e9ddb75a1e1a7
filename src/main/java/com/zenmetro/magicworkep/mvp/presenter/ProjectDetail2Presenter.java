/*
 * Loads project data through the model and hands the results to the view. Each of its three
 * request methods fills a parameter map, calls one model method and runs the same Rx chain, which
 * retries failures, shows and hides a loading indicator, delivers on the main thread and is
 * disposed with the view's lifecycle. A successful BaseJson goes to a view callback specific to
 * that method, an unsuccessful one goes to showMessage, and stream errors go to the injected
 * RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.ProjProjectItem;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.SubProjectInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetail2Contract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProjectDetail2Presenter extends BasePresenter<ProjectDetail2Contract.Model, ProjectDetail2Contract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProjectDetail2Presenter(ProjectDetail2Contract.Model model, ProjectDetail2Contract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * Sends the view's project team id together with the caller's status string, and a successful
     * SubProjectInfo result goes to showDetailData. The id is read from the view at call time, so
     * the view must still be attached.
     */
    public void getProjectDetail(String status) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getProjectTeamId());
        params.put("status", status);
        // RetryWithDelay sits above doOnSubscribe, so a retry resubscribes only to the model call
        // and showLoading fires once per request. doFinally hides the indicator after success,
        // after the last failed retry, or when the lifecycle binding disposes the stream.
        mModel.getProjectDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SubProjectInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SubProjectInfo> json) {
                        // A response that arrives but is marked unsuccessful still reaches onNext
                        // and is shown as a message. Only stream errors reach the error handler.
                        if (json.isSuccess()) {
                            mRootView.showDetailData(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });


    }


    /**
     * Sends only the team id, because type goes to the model as its own argument and not as a map
     * entry. A successful ProjProjectItem goes to showDetailData2.
     */
    public void getProjectDetail2(int type) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getProjectTeamId());
        mModel.getProjectDetail2(params, type)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjProjectItem>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProjProjectItem> json) {
                        if (json.isSuccess()) {
                            mRootView.showDetailData2(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }


    /**
     * Takes the id from the caller instead of from the view, and a successful ProjectInfo goes to
     * getSubProjectInfoBack.
     */
    public void getSubProjectInfo(String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        mModel.getSubProjectInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjectInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProjectInfo> json) {
                        if (json.isSuccess()) {
                            mRootView.getSubProjectInfoBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });

    }


}
