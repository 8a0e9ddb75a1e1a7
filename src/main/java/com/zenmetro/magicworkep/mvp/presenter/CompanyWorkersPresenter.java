/*
 * Holds the collaborators that a screen presenter is built with and gives nothing else to the
 * screen. The constructor passes the model and view to BasePresenter and keeps the error handler,
 * application, image loader and app manager. onDestroy runs the base teardown first and then drops
 * those four references, so nothing here holds them once the activity-scoped presenter is
 * destroyed.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CompanyWorkersPresenter extends BasePresenter<CompanyWorkersContract.Model, CompanyWorkersContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CompanyWorkersPresenter(CompanyWorkersContract.Model model, CompanyWorkersContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are null after onDestroy, so any code added here that runs later must not
        // use them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
