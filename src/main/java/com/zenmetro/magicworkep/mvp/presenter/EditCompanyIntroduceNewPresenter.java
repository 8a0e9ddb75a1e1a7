/*
 * Checks the introduction text held by the view, sends it to the model's update call, and reports
 * the result back to the view. RequestHelper.getParams2 seeds the request map, and the text is
 * added under the key introduction. The request runs on an I/O thread and is retried through
 * RetryWithDelay with the global settings. Results come back on the main thread, with the loading
 * indicator and lifecycle binding around the call. onDestroy drops the injected app-level
 * references after the base teardown.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceNewContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * Description:公司简介
 * ================================================
 */
@ActivityScope
public class EditCompanyIntroduceNewPresenter extends BasePresenter<EditCompanyIntroduceNewContract.Model, EditCompanyIntroduceNewContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, so failures of the update request go here rather than
     * to onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public EditCompanyIntroduceNewPresenter(EditCompanyIntroduceNewContract.Model model, EditCompanyIntroduceNewContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so updateCompanyIntroduction must only run before
        // onDestroy, because its subscriber takes this handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //修改公司信息
    public void updateCompanyIntroduction() {
        // Built before validation, so a rejected call still creates the base map but sends
        // nothing.
        HashMap<String, Object> params = RequestHelper.getParams2();
        // An empty introduction ends the call here with a prompt and no request. getIntroduce must
        // return non-null, because isEmpty is called on it directly.
        if (mRootView.getIntroduce().isEmpty()) {
            mRootView.showMessage(4, "请输入公司简介");
            return;
        }

        // Once past the check above the text is non-empty, so every request that is sent carries
        // introduction.
        if (!TextUtils.isEmpty(mRootView.getIntroduce())) {
            params.put("introduction", mRootView.getIntroduce());
        }

        mModel.updateCompanyIntroduction(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A reply can arrive yet report failure. Only isSuccess leads to
                        // updateSuccess, and otherwise the server's message is shown.
                        if (baseJson.isSuccess()) {
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
