/*
 * Sends an invite, keyed by a mobile number, to add a staff member and reports the outcome to the
 * view. The constructor receives the model, view and shared helpers from dependency injection.
 * inviteStaffIn builds the request map, runs the model call on an IO thread and handles the
 * response on the main thread, where the response's success flag decides between the view's
 * callback and an error message. onDestroy clears the held helpers after the base teardown.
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
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AddStaffContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddStaffPresenter extends BasePresenter<AddStaffContract.Model, AddStaffContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by the injection framework once per activity scope; model and view go to the base
     * class, which exposes them as mModel and mRootView.
     */
    @Inject
    public AddStaffPresenter(AddStaffContract.Model model, AddStaffContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the four helper references so the presenter no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void inviteStaffIn(String phoneNum) {
        // Starts from the shared base parameters supplied by RequestHelper and adds the number
        // under the key "mobile".
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("mobile", phoneNum);
        // A failed request is retried with GlobalConfiguration's count and delay before the error
        // reaches ErrorHandleSubscriber. Loading shows on subscribe and hides in doFinally after
        // success, error or disposal. The lifecycle binding disposes the request when the view's
        // lifecycle ends.
        mModel.inviteStaffIn(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson jsons) {
                        // A delivered response can still report failure; in that case the server's
                        // message is shown and inviteStaffInBack is not called.
                        if (jsons.isSuccess()) {
                            mRootView.inviteStaffInBack();
                        } else {
                            mRootView.showMessage(jsons.getMessage());

                        }

                    }
                });
    }

}
