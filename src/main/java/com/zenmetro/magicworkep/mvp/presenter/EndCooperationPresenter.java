/*
 * Runs the end-cooperation screen's two server calls: getDetail loads a project team's details for
 * the view, and endCooperation ends that cooperation. Both put the team id into the base parameter
 * map from RequestHelper.getParams. Both then run the same Rx chain: delayed retries, network work
 * on the io scheduler, results on the main thread, a loading indicator for the whole call,
 * disposal tied to the view's lifecycle, and errors sent to the injected RxErrorHandler. A
 * response that arrives but is not successful only shows the server's message.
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
import com.zenmetro.magicworkep.mvp.contract.EndCooperationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EndCooperationPresenter extends BasePresenter<EndCooperationContract.Model, EndCooperationContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so errors that reach onError are handled there
     * rather than in this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public EndCooperationPresenter(EndCooperationContract.Model model, EndCooperationContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        // The base class keeps the model and view, read below as mModel and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base cleanup runs first, then the injected references are cleared, so requests are
     * expected only between construction and this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler=null;
        this.mAppManager=null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 终止合作
     */
    public void endCooperation(String projectTeamId){
        // The id goes in unchecked, so a null or empty id is sent as it is.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectTeamId",projectTeamId);
        // retryWhen sits above subscribeOn, so each retry subscribes to the model's request again,
        // up to REQUEST_RETRY_COUNT times with REQUEST_RETRY_DELAY between them, before any error
        // reaches the subscriber. doFinally runs on success, error or lifecycle disposal, so the
        // loading indicator started in doOnSubscribe is always hidden.
        mModel.endCooperation(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        // Only a successful response closes the screen. Otherwise the server
                        // message is shown and the user stays on the page and can try again.
                        if (response.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            // The event is sent before killMyself, so it goes out while this
                            // screen still exists.
                            UIUtilsKt.sendEvent(null,null,"eb_find_end_opera");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取详情
     */
    public void getDetail(String projectTeamId){
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectTeamId",projectTeamId);
        mModel.getDetail(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SureCompeletedResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SureCompeletedResponse> response) {
                        if (response.isSuccess()) {
                            // The result is handed to the view as is, with no null check here.
                            mRootView.getDetailBack(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
