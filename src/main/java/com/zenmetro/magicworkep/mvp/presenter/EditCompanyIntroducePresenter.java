/*
 * Checks the view's introduction text, adds optional tags and industryAge values, and sends them
 * to the model's update call. RequestHelper.getParams2 seeds the map, and each field is added only
 * when non-empty, apart from introduction, which validation guarantees. The request runs on an I/O
 * thread with RetryWithDelay using the global settings. Results come back on the main thread, with
 * the loading indicator and lifecycle binding around the call. onDestroy releases the injected
 * app-level objects after the base teardown.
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
import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceContract;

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
public class EditCompanyIntroducePresenter extends BasePresenter<EditCompanyIntroduceContract.Model, EditCompanyIntroduceContract.View> {
    /**
     * Passed into each ErrorHandleSubscriber, so network and parse errors of the update go here
     * instead of onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public EditCompanyIntroducePresenter(EditCompanyIntroduceContract.Model model, EditCompanyIntroduceContract.View rootView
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
        // Cleared after super.onDestroy, so updateCompanyIntroduction must only run before
        // onDestroy, because its subscriber takes this handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //修改公司信息
    public void updateCompanyIntroduction(String tags, String industryAge) {
        // Built before validation, so a call that fails the check still creates the base map but
        // sends nothing.
        HashMap<String, Object> params = RequestHelper.getParams2();
        // An empty introduction returns early with a prompt, and tags and industryAge are then
        // ignored. getIntroduce must not return null, since isEmpty is called on it directly.
        if (mRootView.getIntroduce().isEmpty()) {
            mRootView.showMessage(4, "请输入公司简介");
            return;
        }

        if (!TextUtils.isEmpty(mRootView.getIntroduce())) {
            params.put("introduction", mRootView.getIntroduce());
        }
        // Null or empty optional values are left out rather than sent blank. For example, tags ""
        // and industryAge "5" send only introduction and industryAge on top of the base params.
        if (!TextUtils.isEmpty(tags)) {
            params.put("tags", tags);
        }
        if (!TextUtils.isEmpty(industryAge)) {
            params.put("industryAge", industryAge);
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
                        // A delivered reply may still report failure. Success calls updateSuccess,
                        // and any other reply shows the server's message.
                        if (baseJson.isSuccess()) {
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
