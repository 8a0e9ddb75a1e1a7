/*
 * Loads payment and income detail records and hands each result to the view. Each public method
 * builds a parameter map from RequestHelper.getParams(), adds its ids, asks the model for an
 * observable, and runs it through the same pipeline. That pipeline retries on error, makes the
 * request on the io scheduler, shows a loading indicator on subscribe and hides it on termination,
 * delivers results on the main thread and binds the subscription to the view's lifecycle. A
 * response whose isSuccess() is true goes to a method-specific view callback, any other response
 * has its message shown, and stream errors go to the shared RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.IncomeDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfoByWorker;
import com.zenmetro.magicworkep.common.data.entity.WalletPayDetailInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PayDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PayDetailPresenter extends BasePresenter<PayDetailContract.Model, PayDetailContract.View> {
    /**
     * Shared by every request's ErrorHandleSubscriber, which routes stream errors left over after
     * the retries to this handler instead of to the view callbacks.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PayDetailPresenter(PayDetailContract.Model model, PayDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // The base class keeps these as mModel and mRootView, which every request method below
        // reads.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first and the fields are cleared afterwards, so a request started
        // after this point would build its subscriber with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the pay detail for an appointment: appointId is sent as id and state as type, and a
     * successful result goes to getDetailForTeamBack.
     */
    public void getDetailForTeam(String appointId, String state) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", appointId);
        map.put("type", state);
        // retryWhen sits above subscribeOn, so each retry resubscribes to the model's request on
        // the io scheduler; the retry count and delay come from GlobalConfiguration.
        mModel.getDetailForTeam(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Runs on the thread that calls getDetailForTeam, at subscription time and
                    // before the request is dispatched to the io scheduler.
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayDetailInfo>>(mErrorHandler) {
                    // Runs on the main thread because of the last observeOn. If the view's
                    // lifecycle ends first, bindToLifecycle disposes the chain, onNext is skipped,
                    // and doFinally still hides the loading indicator.
                    @Override
                    public void onNext(BaseJson<PayDetailInfo> json) {
                        // isSuccess() separates a server-side rejection from a transport failure:
                        // a rejection still arrives here through onNext and its message is shown,
                        // while transport errors go to mErrorHandler.
                        if (json.isSuccess()) {
                            mRootView.getDetailForTeamBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Same pipeline as getDetailForTeam, except that groupId is sent as id and a successful result
     * goes to getDetailForProjectBack.
     */
    public void getDetailForProject(String groupId, String state) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", groupId);
        map.put("type", state);
        mModel.getDetailForProject(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayDetailInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayDetailInfo> json) {
                        if (json.isSuccess()) {
                            mRootView.getDetailForProjectBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Worker variant: appointId is sent as id and state as type, and the PayDetailInfoByWorker
     * result goes to getDetailWorkerBack.
     */
    public void getWorkerPayDetail(String appointId, String state) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", appointId);
        map.put("type", state);
        mModel.getWorkerPayDetail(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayDetailInfoByWorker>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayDetailInfoByWorker> json) {
                        if (json.isSuccess()) {
                            mRootView.getDetailWorkerBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 收入详情页
     */
    public void getIncomeDetail(String wfbrId) {
        // Only one id is sent here, with no type key; a successful result reaches
        // getIncomeDetailBack.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", wfbrId);
        mModel.getIncomeDetail(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<IncomeDetailInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<IncomeDetailInfo> json) {
                        if (json.isSuccess()) {
                            mRootView.getIncomeDetailBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    public void getWalletPayDetail(String wfbrId) {
        HashMap<String, String> map = RequestHelper.getParams();
        // The wfbrId argument is sent under the key wfbrId here, whereas getIncomeDetail sends its
        // wfbrId argument under the key id.
        map.put("wfbrId", wfbrId);
        mModel.getWalletPayDetail(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() ->
                        mRootView.hideLoading()//隐藏进度条
                ).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WalletPayDetailInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WalletPayDetailInfo> json) {
                        if (json.isSuccess()) {
                            mRootView.getWalletPayDetailBack(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
