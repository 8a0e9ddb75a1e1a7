/*
 * Links the praise success screen's model and view through BasePresenter and stores four injected
 * app services. It makes no requests and clears those services in onDestroy.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.PraiseSuccessContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PraiseSuccessPresenter extends BasePresenter<PraiseSuccessContract.Model, PraiseSuccessContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Hands model and view to BasePresenter, which exposes them as mModel and mRootView; the
     * remaining four arguments are kept in fields.
     */
    @Inject
    public PraiseSuccessPresenter(PraiseSuccessContract.Model model, PraiseSuccessContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * The base teardown runs first, then the four service fields are nulled so the presenter keeps
     * none of them after the page ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
