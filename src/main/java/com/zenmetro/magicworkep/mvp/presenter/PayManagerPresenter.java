/*
 * Loads pay-manager details for one id and hands them to the view. getProjectGroupList builds the
 * request from RequestHelper's base parameters plus the id and sends it through the model, showing
 * a loading state while it runs. It then forwards either the server's message or the
 * PayManagerInfo result to the view, and stream errors go to the injected RxErrorHandler.
 * onDestroy drops the injected collaborators after the base teardown.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayManagerInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PayManagerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PayManagerPresenter extends BasePresenter<PayManagerContract.Model, PayManagerContract.View> {
	/**
	 * Page counter that starts at 1; within this class only getProjectGroupList touches it.
	 */
	private int pageNumber = 1;
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;

	@Inject
	public PayManagerPresenter(PayManagerContract.Model model, PayManagerContract.View rootView,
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

	public void getProjectGroupList(boolean pullToRefresh,String id) {
		if (pullToRefresh) pageNumber = 1;//下拉刷新默认只请求第一页

		HashMap<String, String> params = RequestHelper.getParams();
		params.put("id", id);

		// retryWhen sits above doOnSubscribe and doFinally, so a retry resubscribes only the
		// request. As a result showLoading fires once per call, and hideLoading fires once when
		// the chain completes, fails after the last retry, or is disposed by the lifecycle
		// binding.
		mModel.getPayManagerInfo(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试, 参数1为重试次数, 参数2为重试延迟
				.doOnSubscribe(disposable -> mRootView.showLoading()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<PayManagerInfo>>(mErrorHandler) {
					@Override
					public void onNext(BaseJson<PayManagerInfo> json) {
						// A reply that arrives but reports failure is shown as a message and never
						// reaches setShowData.
						if (!json.isSuccess()) {
							mRootView.showMessage(json.getMessage());
							return;
						}

						mRootView.setShowData(json.getResult());
					}
				});
	}
}
