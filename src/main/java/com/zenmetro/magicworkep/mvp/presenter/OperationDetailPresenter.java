/*
 * Loads one operation detail record by its ptscId and passes it to the view. getDetail takes the
 * common request parameters, adds the id, and runs the model's request on an io thread with
 * delayed retries. Results are delivered on the main thread, and the view's loading indicator
 * wraps the whole call. onDestroy lets the base class tear down first and then drops the injected
 * helpers.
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
import com.zenmetro.magicworkep.common.data.entity.OperationDetailInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OperationDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OperationDetailPresenter extends BasePresenter<OperationDetailContract.Model, OperationDetailContract.View> {

    /**
     * Passed to each ErrorHandleSubscriber, so errors that remain after the retries are handled
     * there instead of in onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OperationDetailPresenter(OperationDetailContract.Model model, OperationDetailContract.View rootView
        , RxErrorHandler handler
        , Application application
        , ImageLoader imageLoader
        , AppManager appManager
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared only after the base teardown. getDetail reads mErrorHandler when it
        // builds its subscriber, so it should not be called after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getDetail(String ptscId) {
        // RequestHelper supplies the shared parameter map, and ptscId is put on top of it
        // unchanged.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("ptscId", ptscId);
        mModel.getDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试, 第一个参数为重试几次, 第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OperationDetailInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OperationDetailInfo> listBaseJson) {
                        // A response that arrives but reports failure is shown as a message. On
                        // success, getResult is passed to the view unchecked.
                        if (listBaseJson.isSuccess()) {
                            mRootView.getDetailBack(listBaseJson.getResult());
                        } else {
                            mRootView.showMessage(listBaseJson.getMessage());
                        }
                    }
                });
    }
}
