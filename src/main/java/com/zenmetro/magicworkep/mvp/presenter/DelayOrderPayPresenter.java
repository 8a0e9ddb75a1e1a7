/*
 * Presenter tied to DelayOrderPayContract that gets its model and view through the constructor and
 * its other four dependencies by field injection. The error handler, application, image loader and
 * app manager fields are therefore null from construction until the members injector has run.
 * onDestroy clears them again after the base cleanup.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.DelayOrderPayContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DelayOrderPayPresenter extends BasePresenter<DelayOrderPayContract.Model, DelayOrderPayContract.View> {
    /**
     * These fields are package-private and non-final so DelayOrderPayPresenter_MembersInjector, in
     * the same package, can assign them directly.
     */
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public DelayOrderPayPresenter(DelayOrderPayContract.Model model, DelayOrderPayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
