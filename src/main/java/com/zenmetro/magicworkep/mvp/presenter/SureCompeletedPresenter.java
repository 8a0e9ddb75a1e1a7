/*
 * Drives the confirm-completion screen. getDetail() loads the record for the id the view supplies
 * and hands the result back to the view; sureCompeleted() submits the confirmation for that same
 * id. Both build a parameter map from RequestHelper and add "id" from
 * mRootView.getProjectTeamId(). They then run the model's Observable through retry,
 * loading-indicator and lifecycle operators before an ErrorHandleSubscriber checks isSuccess().
 * The injected handler, application, image loader and app manager are kept only until onDestroy()
 * sets them to null, so no request should start after that.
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
import com.zenmetro.magicworkep.common.data.entity.SureCompeletedResponse;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.SureCompeletedContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 确认完成
 */
@ActivityScope
public class SureCompeletedPresenter extends BasePresenter<SureCompeletedContract.Model, SureCompeletedContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, so request errors not dealt with in onNext reach the
     * shared error handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SureCompeletedPresenter(SureCompeletedContract.Model model, SureCompeletedContract.View rootView
                                    , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps the model and view as mModel and mRootView, which both request
        // methods rely on.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then the injected references are dropped so the presenter no
        // longer holds the application or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求详情
     */
    public void getDetail(){
        HashMap<String ,String> params = RequestHelper.getParams();
        // The view supplies the id, and sureCompeleted() reads it from the same source under the
        // same key, so detail and confirmation address one record.
        params.put("id",mRootView.getProjectTeamId());
        // doOnSubscribe sits below retryWhen, so the loading indicator is shown once per
        // subscription, not once per retry. doFinally hides it after success, error or disposal.
        mModel.getDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用.compose(RxLifecycle.bindUntilDestroy(this))可自动取消订阅
                .subscribe(new ErrorHandleSubscriber<BaseJson<SureCompeletedResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SureCompeletedResponse> detailBeanBaseJson) {
                        // A response that arrives but reports failure is not an Rx error; its
                        // server message is shown instead and the view receives no detail.
                        if (detailBeanBaseJson.isSuccess()) {
                            mRootView.getDetailBack(detailBeanBaseJson.getResult());
                        } else {
                            mRootView.showMessage(detailBeanBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交确认
     */
    public void sureCompeleted(){
        HashMap<String ,String> params = RequestHelper.getParams();
        params.put("id",mRootView.getProjectTeamId());
        // Same pipeline as getDetail(); the body is typed Object because only the success flag and
        // the message are read.
        mModel.sureCompeleted(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用.compose(RxLifecycle.bindUntilDestroy(this))可自动取消订阅
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> objectBaseJson) {
                        if (objectBaseJson.isSuccess()) {
                            // The "eb_find_end_opera" event is posted before the success message
                            // and killMyself(), so it goes out even though this screen closes
                            // right after.
                            UIUtilsKt.sendEvent(null,null,"eb_find_end_opera");
                            mRootView.showMessage("操作成功");
                            mRootView.killMyself();
                        } else {
                            // On failure the screen stays open and shows the server message, so
                            // the user can submit again.
                            mRootView.showMessage(objectBaseJson.getMessage());
                        }
                    }
                });
    }
}
