/*
 * Activity-scoped presenter that holds its injected model and view through BasePresenter plus four
 * helpers, and makes no requests of its own.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.PeopleManagerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * BasePresenter keeps the model and view; this class adds only the helper fields.
 */
@ActivityScope
public class PeopleManagerPresenter extends BasePresenter<PeopleManagerContract.Model, PeopleManagerContract.View> {

    /**
     * Injected with six dependencies; the last four go into the private fields.
     */
    @Inject
    public PeopleManagerPresenter(PeopleManagerContract.Model model, PeopleManagerContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the helper references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Set only by the constructor and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
}
