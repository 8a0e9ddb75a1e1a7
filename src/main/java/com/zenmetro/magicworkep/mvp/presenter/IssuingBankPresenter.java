/*
 * Supplies the issuing-bank view with the list of bank card types, cache first and network second.
 * getBankTypeList shows any cached JSON at once, then always asks the model for a fresh list. A
 * successful reply overwrites the same cache entry and reaches the view again, while an
 * unsuccessful reply only shows its message.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.MagicWorkEpApp;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BankCardType;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ACache;
import com.zenmetro.magicworkep.mvp.contract.IssuingBankContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class IssuingBankPresenter extends BasePresenter<IssuingBankContract.Model, IssuingBankContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IssuingBankPresenter(IssuingBankContract.Model model, IssuingBankContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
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
     * 银行列表：先显示缓存，再请求网络并更新缓存
     */
    public void getBankTypeList() {
        // The key here must match the one written in onNext, or the cache is never hit.
        String json = ACache.get(MagicWorkEpApp.instance).getAsString("system_bank_list_data");
        if (json != null) {
            mRootView.hideLoading();
            // The anonymous TypeToken keeps the element type, so Gson builds BankCardType items
            // rather than untyped maps. Malformed cached JSON makes fromJson throw here, before
            // any request starts.
            mRootView.getListSuccess(new Gson().fromJson(json, new TypeToken<ArrayList<BankCardType>>() {
            }.getType()));
        }
        HashMap<String, String> params = RequestHelper.getParams();
        // The retries wrap only the model call, so loading is shown once across all attempts.
        // doFinally hides it after success, error or disposal, and the callbacks run on the main
        // thread.
        mModel.getBankCardTypeList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<BankCardType>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ArrayList<BankCardType>> baseJson) {
                        if (baseJson.isSuccess()) {
                            // Only a successful reply replaces the cache. On failure, the list
                            // stored earlier stays as it is.
                            ACache.get(MagicWorkEpApp.instance).put("system_bank_list_data", new Gson().toJson(baseJson.getResult()));
                            // On a cache hit this is the second call, so the view receives a list
                            // that replaces the one it already shows.
                            mRootView.getListSuccess(baseJson.getResult());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }
}
