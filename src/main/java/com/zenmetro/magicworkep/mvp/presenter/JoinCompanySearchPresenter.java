/*
 * Drives a company search screen and sends requests to join a chosen company. Both calls take the
 * common parameters from RequestHelper, add their own fields and send them through the model on
 * the same pipeline. That pipeline retries, runs the call on the IO thread and the results on the
 * main thread, shows loading around the request, and ties disposal to the view's lifecycle. A
 * reply flagged unsuccessful shows its message, and transport errors go to the injected error
 * handler.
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
import com.zenmetro.magicworkep.common.data.entity.SearchJoinCompanyInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.JoinCompanySearchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class JoinCompanySearchPresenter extends BasePresenter<JoinCompanySearchContract.Model, JoinCompanySearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public JoinCompanySearchPresenter(JoinCompanySearchContract.Model model, JoinCompanySearchContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped. A request
        // started after this would build its subscriber from a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getList(String name) {
        HashMap<String, String> params = RequestHelper.getParams();
        // The search term is sent under the key name. An empty or null name is passed on
        // unchanged.
        params.put("name", name);
        // The retries wrap only the model call, so the loading state appears once over all
        // attempts. doFinally clears it after success, error or disposal.
        mModel.getList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SearchJoinCompanyInfo>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ArrayList<SearchJoinCompanyInfo>> baseJson) {
                        // An unsuccessful search gives the view both the message and getListFail,
                        // whereas applyJoinCompany only shows the message.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.getListFail();
                        } else {
                            mRootView.getListSuccess(baseJson.getResult());
                        }
                    }
                });
    }

    public void applyJoinCompany(String companyId, String type) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("companyId", companyId);
        // companyId and type are sent exactly as given and are not checked here.
        params.put("type", type);
        mModel.applyJoinCompany(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // BaseJson is used raw because only the success flag and the message are
                        // read, never a result.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                        } else {
                            // The view hears of success only once the reply confirms it. Otherwise
                            // its state is left unchanged apart from the message.
                            mRootView.applyJoinCompanySuccess();
                        }
                    }
                });
    }
}
