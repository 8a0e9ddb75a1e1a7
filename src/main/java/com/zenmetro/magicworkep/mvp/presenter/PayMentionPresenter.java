/*
 * Presenter for PayMentionContract that only holds the injected model, view, RxErrorHandler,
 * Application, ImageLoader and AppManager, and defines no requests of its own.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.mvp.contract.PayMentionContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PayMentionPresenter extends BasePresenter<PayMentionContract.Model, PayMentionContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;

	@Inject
	public PayMentionPresenter(PayMentionContract.Model model, PayMentionContract.View rootView,
	                           RxErrorHandler handler, Application application,
	                           ImageLoader imageLoader, AppManager appManager) {
		super(model, rootView);
		this.mErrorHandler = handler;
		this.mApplication = application;
		this.mImageLoader = imageLoader;
		this.mAppManager = appManager;
	}

	@Override
	public void onDestroy() {
		// The base teardown runs first; the four stored collaborators are then set to null so this
		// presenter no longer keeps them reachable.
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}
}
