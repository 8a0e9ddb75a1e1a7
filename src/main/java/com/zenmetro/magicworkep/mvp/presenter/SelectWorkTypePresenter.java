/*
 * Presenter with no request logic of its own. It hands model and view to BasePresenter, keeps the
 * error handler, application, image loader and app manager it is given, and releases them when
 * destroyed.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.SelectWorkTypeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelectWorkTypePresenter extends BasePresenter<SelectWorkTypeContract.Model, SelectWorkTypeContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by SelectWorkTypePresenter_Factory.get, which supplies the arguments in exactly this
     * order.
     */
    @Inject
    public SelectWorkTypePresenter(SelectWorkTypeContract.Model model, SelectWorkTypeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first; the four fields are then cleared so a presenter still
        // referenced elsewhere no longer keeps the application or app manager reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
