/*
 * Loads the home message prompt list for a fragment-scoped view. promptGetList builds the shared
 * request parameters, asks the model for the list, and passes a successful result to the view. The
 * request is retried with a delay on error, runs on an io thread, and delivers on the main thread.
 * It is tied to the view's lifecycle, so a destroyed view stops receiving results. onDestroy drops
 * the injected collaborators after the base class tears down.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.HomeMsgInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MessagesHomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MessagesHomePresenter extends BasePresenter<MessagesHomeContract.Model, MessagesHomeContract.View> {
    /**
     * Injected collaborators kept for the presenter's lifetime. Only mErrorHandler is read here,
     * and onDestroy sets each one to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessagesHomePresenter(MessagesHomeContract.Model model, MessagesHomeContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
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
     * Takes no arguments, so every request parameter comes from RequestHelper.getParams. Errors
     * that remain after the retries go to the ErrorHandleSubscriber's RxErrorHandler, not to the
     * view.
     */
    public void promptGetList() {
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.promptGetList(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomeMsgInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HomeMsgInfo> entity) {
                        // A response whose isSuccess is false is dropped with no view call at all,
                        // so there is no loading indicator and no message to clear.
                        if (entity.isSuccess()) {
                            mRootView.getPromptListSuccess(entity.getResult());
                        }
                    }
                });
    }
}
