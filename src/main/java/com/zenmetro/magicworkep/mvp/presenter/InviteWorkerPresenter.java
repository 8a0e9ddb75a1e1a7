/*
 * Presenter for the invite-worker screen. In the code shown it makes no requests and only holds
 * its injected model, view, error handler, application, image loader and app manager until
 * destroyed.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.InviteWorkerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 *
 * 请工人
 *
 */

@ActivityScope
public class InviteWorkerPresenter extends BasePresenter<InviteWorkerContract.Model, InviteWorkerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InviteWorkerPresenter(InviteWorkerContract.Model model,
                                 InviteWorkerContract.View rootView,
                                 RxErrorHandler handler,
                                 Application application,
                                 ImageLoader imageLoader,
                                 AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 结束生命周期时，释放资源
     */
    @Override
    public void onDestroy() {
        // The superclass cleanup runs before the four references kept here are set to null. After
        // that, the presenter holds none of the handler, application, image loader or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
