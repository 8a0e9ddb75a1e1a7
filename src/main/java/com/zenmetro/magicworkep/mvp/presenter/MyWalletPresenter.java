/*
 * Loads wallet details for the wallet screen. getWalletDetail sends the common request params
 * through the model, retries with delay, runs the call on the io scheduler and delivers on the
 * main thread, shows loading on subscribe and hides it in doFinally, and binds the subscription to
 * the view's lifecycle. The injected collaborators are kept in fields and released in onDestroy.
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
import com.zenmetro.magicworkep.common.data.entity.MyWallet;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MyWalletContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyWalletPresenter extends BasePresenter<MyWalletContract.Model, MyWalletContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppManager mAppManager;//AppManager是管理所有activity
    /**
     * Dagger supplies all six arguments; model and view go to BasePresenter as mModel and
     * mRootView.
     */
    @Inject
    public MyWalletPresenter(MyWalletContract.Model model, MyWalletContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager){
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loading shows once on subscribe, because retries resubscribe only upstream of doOnSubscribe.
     */
    public void getWalletDetail(){
        HashMap<String,String> map = RequestHelper.getParams();
        mModel.getMyWalletDetail(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyWallet>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseJson<MyWallet> json) {
                        // A successful response with a null result counts as a failure, so
                        // getMyWalletSuccess never receives null and the server message is shown
                        // instead.
                        if(json.isSuccess() && json.getResult() != null){
                            mRootView.getMyWalletSuccess(json.getResult());
                        }else{
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
