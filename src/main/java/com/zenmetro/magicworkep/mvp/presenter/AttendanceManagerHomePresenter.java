/*
 * Activity-scoped presenter for an attendance home screen. It receives the model, view and shared
 * services through its injected constructor and lets go of them in onDestroy once the base class
 * has torn down.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.AttendanceManagerHomeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttendanceManagerHomePresenter extends BasePresenter<AttendanceManagerHomeContract.Model, AttendanceManagerHomeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttendanceManagerHomePresenter(AttendanceManagerHomeContract.Model model, AttendanceManagerHomeContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * super.onDestroy runs first. After it the presenter holds no reference to the error handler,
     * application, image loader or app manager, so none of them may be used later.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getLogList() {
    }


}
