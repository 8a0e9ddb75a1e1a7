/*
 * Holds the model, view and helper objects injected by its constructor and, in onDestroy, runs the
 * base teardown before clearing the helper references.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.IDSettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IDSettingPresenter extends BasePresenter<IDSettingContract.Model, IDSettingContract.View> {

    /**
     * Stored from the constructor and set to null in onDestroy, so any code added here that uses
     * it must run before destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * IDSettingPresenter_Factory builds this presenter and passes the arguments in this order.
     */
    @Inject
    public IDSettingPresenter(IDSettingContract.Model model, IDSettingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown comes first, then the four helper fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void bindWx(String wxToken) {

    }

    public void bindQq(String qqToken) {

    }
}
