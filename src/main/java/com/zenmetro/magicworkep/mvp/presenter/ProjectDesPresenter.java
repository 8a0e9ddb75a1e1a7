/*
 * Presenter for a project description screen that only keeps its injected collaborators and sends
 * no requests of its own. The constructor hands the model and view to BasePresenter and stores the
 * error handler, application, image loader and app manager, and onDestroy clears those four after
 * the base teardown.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.ProjectDesContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ProjectDesPresenter extends BasePresenter<ProjectDesContract.Model, ProjectDesContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Beyond passing model and view to the base presenter, it only stores the other four
     * arguments; nothing else is set up here.
     */
    @Inject
    public ProjectDesPresenter(ProjectDesContract.Model model, ProjectDesContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base class's teardown runs before the four references are nulled.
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
