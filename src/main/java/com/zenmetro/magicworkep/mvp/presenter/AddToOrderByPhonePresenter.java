/*
 * Adds a person to a project team by phone number in two steps. checkStatus posts phone, project
 * and team to the model and passes the returned type back to the view. inviteAdd posts the invite
 * with a remark name and turns the server's message code into a status string for the view. Both
 * requests retry, run on an IO thread, deliver on the main thread and are disposed with the view's
 * lifecycle. The loading indicator that checkStatus shows is not hidden by that method on success.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AddToOrderByPhoneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddToOrderByPhonePresenter extends BasePresenter<AddToOrderByPhoneContract.Model, AddToOrderByPhoneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected once per activity scope; mModel and mRootView come from the base class.
     */
    @Inject
    public AddToOrderByPhonePresenter(AddToOrderByPhoneContract.Model model, AddToOrderByPhoneContract.View rootView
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
     * Clears the helper references after the base teardown has run.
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
     * Sends phone, projectId, teamId and remarkName on top of the base parameters; phone and
     * remarkName are also handed back to the view when the invite succeeds.
     */
    public void inviteAdd(String phone, String projectId, String teamId,String remarkName) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("phone", phone);
        params.put("projectId", projectId);
        params.put("teamId", teamId);
        params.put("remarkName", remarkName);
        // Loading shows on subscribe and hides in doFinally whatever the outcome, including
        // disposal by the lifecycle binding.
        mModel.inviteAdd(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> jsons) {
                        if (!jsons.isSuccess()) {
                            mRootView.showMessage(jsons.getMessage());
                            return;
                        }
                        // Past the success flag, the view is called only when the code is exactly
                        // "SUCCESS" and the message is one of three codes. For example, message
                        // "1220" calls inviteAddBack(phone, remarkName, "2"). Any other code or
                        // message ends with no view call at all.
                        if (jsons.getCode().equals("SUCCESS")) {
                            if (jsons.getMessage().equals("1210")) {
                                mRootView.inviteAddBack(phone,remarkName, "3");
                            } else if (jsons.getMessage().equals("1220")) {
                                mRootView.inviteAddBack(phone,remarkName, "2");
                            } else if (jsons.getMessage().equals("1200")) {
                                mRootView.showMessage(jsons.getResult());
                                //1200：显示返回的提示，但仍按添加完成处理
                                mRootView.inviteAddBack(phone,remarkName, "4");
                            }
                        }
                    }
                });
    }

    /**
     * Asks the server for the phone number's status in the given project and team; name is not
     * sent, only passed back to the view together with the result.
     */
    public void checkStatus(String phone, String projectId, String teamId, String name) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("phone", phone);
        params.put("projectId", projectId);
        params.put("teamId", teamId);
        // This chain shows loading on subscribe. A failed response or an error hides it again;
        // after success the view hides it, or keeps it up while inviteAdd runs.
        mModel.checkStatus(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doOnError(throwable -> mRootView.hideLoading())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> jsons) {
                        // On a failed flag the loading shown at subscribe must be hidden here,
                        // because doFinally does nothing in this chain.
                        if (!jsons.isSuccess()) {
                            mRootView.hideLoading();
                            mRootView.showMessage(jsons.getMessage());
                            return;
                        }
                        // Reads the "type" member of the result object as a string; the view
                        // decides the next step from that value.
                        mRootView.checkStatusBack(phone, jsons.getResult().get("type").getAsString(), name);
                    }
                });
    }
}
