/*
 * Loads the list of LocationResult points for one settlement-detail id and hands it to the view.
 * getLocationMoveData adds the id to RequestHelper's base parameters and calls the model. It runs
 * the request on an IO thread, retrying on failure, and delivers the body on the main thread. The
 * view shows a loading indicator while the request runs, and the subscription is bound to the
 * view's lifecycle. onDestroy drops the injected collaborators.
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
import com.zenmetro.magicworkep.common.data.entity.LocationResult;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.SeeMovePathContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 查看移动轨迹
 */
@ActivityScope
public class SeeMovePathPresenter extends BasePresenter<SeeMovePathContract.Model, SeeMovePathContract.View> {
    /**
     * mErrorHandler is passed to each ErrorHandleSubscriber, which receives request errors that
     * remain after the retries.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built through SeeMovePathPresenter_Factory; model and view go to BasePresenter, which
     * exposes them as mModel and mRootView.
     */
    @Inject
    public SeeMovePathPresenter(SeeMovePathContract.Model model, SeeMovePathContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The base presenter is torn down first, then the injected references are cleared so the
     * presenter no longer holds them after the screen ends.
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
     * A body flagged as successful sends its result list to getListSuccess; a body flagged as
     * failed only shows the server message, and the list is left unchanged.
     */
    public void getLocationMoveData(String projectGroupMemberSettlementDetailedId) {
        HashMap<String,String> params= RequestHelper.getParams();
        params.put("projectGroupMemberSettlementDetailedId",projectGroupMemberSettlementDetailedId);
        // retryWhen re-subscribes up to REQUEST_RETRY_COUNT times with REQUEST_RETRY_DELAY between
        // tries. observeOn moves onNext and hideLoading to the main thread. doFinally hides the
        // indicator on success, error or disposal alike.
        mModel.getLocationMoveData(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<LocationResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<LocationResult>> json) {
                        // isSuccess is a flag in the response body, so a request the server
                        // rejects still arrives here in onNext and not in onError.
                        if (json.isSuccess()) {
                            mRootView.getListSuccess(json.getResult());
                        } else mRootView.showMessage(json.getMessage());
                    }
                });
    }
}
