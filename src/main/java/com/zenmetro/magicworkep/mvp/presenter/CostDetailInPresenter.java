/*
 * Loads one page of cost detail items for an id and a days value and hands the result to the view.
 * The request uses RequestHelper.getParams() plus id, days, page and a fixed page size. It retries
 * with delay as set in GlobalConfiguration, runs on the io scheduler, delivers on the main thread
 * and is bound to the view's lifecycle. The loading indicator is shown on subscribe and hidden in
 * doFinally. Errors go to RxErrorHandler, and failed responses show the server's message.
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
import com.zenmetro.magicworkep.common.data.entity.CostDetailItem;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CostDetailInContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CostDetailInPresenter extends BasePresenter<CostDetailInContract.Model, CostDetailInContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CostDetailInPresenter(CostDetailInContract.Model model, CostDetailInContract.View rootView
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
     * All three arguments are sent as strings exactly as given. Paging state lives with the
     * caller: this method only requests the page it is told to and passes that page's result to
     * getDetailBack.
     */
    public void getCostDetailById(String id, String days, String page) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id",id);
        params.put("days",days);
        params.put("page",page);
        // The page size is always 20, so the caller only changes page to move through the results.
        params.put("size", "20");

        mModel.getCostDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //打开主线程
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CostDetailItem>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CostDetailItem> costDetailBasicBaseJson) {
                        // Only a successful response reaches getDetailBack; otherwise the view
                        // gets the message, and the indicator is hidden in either case.
                        if (costDetailBasicBaseJson.isSuccess()){
                            mRootView.getDetailBack(costDetailBasicBaseJson.getResult());
                        }else {
                            mRootView.showMessage(costDetailBasicBaseJson.getMessage());
                        }
                    }
                });
    }

}
