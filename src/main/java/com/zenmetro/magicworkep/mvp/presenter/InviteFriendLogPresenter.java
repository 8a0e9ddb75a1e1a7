/*
 * Fetches one page of the invite log and hands its result to the view. The request map comes from
 * RequestHelper.getParams, the model call runs on an io thread with retries and a loading
 * indicator, errors go to RxErrorHandler, and the subscription ends with the view's lifecycle.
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
import com.zenmetro.magicworkep.common.data.entity.InviteLogParent;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.InviteFriendLogContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class InviteFriendLogPresenter extends BasePresenter<InviteFriendLogContract.Model, InviteFriendLogContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InviteFriendLogPresenter(InviteFriendLogContract.Model model, InviteFriendLogContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * BasePresenter tears down first, then the injected references are released;
     * getInviteListResult needs mErrorHandler, so it must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getInviteListResult(String pageNumber) {
        // Paging keys here are pageNumber and pageSize; pageSize is always "20" and pageNumber is
        // sent exactly as given.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", "20");

        // The last observeOn before subscribe is the main thread, so onNext runs there; doFinally
        // hides the loading indicator after success, error or disposal.
        mModel.getInviteListResult(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<InviteLogParent>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<InviteLogParent>> baseJson) {
                        // Only a null response is skipped; isSuccess is not consulted, so the view
                        // receives the result of any response, and that result may be null.
                        if (baseJson != null)
                            mRootView.getListSuccess(baseJson.getResult());
                    }
                });
    }


}
