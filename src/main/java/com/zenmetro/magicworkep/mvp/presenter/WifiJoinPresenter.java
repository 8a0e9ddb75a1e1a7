/*
 * Holds the model and view from WifiJoinContract together with the injected error handler,
 * application, image loader and app manager. It sends no requests of its own. onDestroy releases
 * those four references after the base cleanup.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.WifiJoinContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WifiJoinPresenter extends BasePresenter<WifiJoinContract.Model, WifiJoinContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WifiJoinPresenter(WifiJoinContract.Model model, WifiJoinContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The base cleanup runs first; the four injected references are then set to null so the
     * presenter no longer holds them.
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
