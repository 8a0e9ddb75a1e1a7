/*
 * Presenter for the screen shown after a work project is created. It sends no requests and only
 * keeps the model, the view and four injected helpers, which it releases when destroyed.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.CreateWorkProjectSuccessContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CreateWorkProjectSuccessPresenter extends BasePresenter<CreateWorkProjectSuccessContract.Model,CreateWorkProjectSuccessContract.View>{
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public CreateWorkProjectSuccessPresenter(CreateWorkProjectSuccessContract.Model model, CreateWorkProjectSuccessContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the helper fields are set to null, so no reference outlives the
        // presenter's destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
