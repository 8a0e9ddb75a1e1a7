/*
 * Presenter behind the payment flow that issues five kinds of request through PayContract.Model
 * and routes each reply to the view. Every method starts from RequestHelper.getParams and adds its
 * own keys. It retries failed calls with the shared retry count and delay, runs the request on an
 * IO thread, delivers on the main thread, and binds the subscription to the view's lifecycle. A
 * reply whose isSuccess is false is reported to the view instead of being forwarded, and stream
 * errors go to the injected RxErrorHandler. Four methods show and hide a loading state around the
 * call; computeShowPrice does not.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PayInfoDetail;
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew;
import com.zenmetro.magicworkep.common.data.entity.SubPayPriceComputeInfo;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PayContract;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.BankInputCodeActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;


	@Inject
	public PayPresenter(PayContract.Model model, PayContract.View rootView,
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
		// The base teardown runs first; the four stored collaborators are then set to null so they
		// are no longer reachable from this presenter.
		super.onDestroy();
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	public void getDefaultPayInfo(String id) {
		HashMap<String, String> params = RequestHelper.getParams();
		params.put("id", id);
		// doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls this
		// method while the request itself runs on an IO thread. Retries happen above both hooks,
		// so the loading state is shown once and hidden once by doFinally, on completion, final
		// error or disposal.
		mModel.getDefaultPayInfo(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试, 参数1为重试次数, 参数2为重试延迟
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading()).observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<PayInfoNew>>(mErrorHandler) {
					@Override
					public void onNext(BaseJson<PayInfoNew> json) {
						// On failure the whole BaseJson goes to showError, unlike the other
						// methods here, which pass only its message to showMessage.
						if (json.isSuccess()) {
							mRootView.getDefaultPayInfoBack(json.getResult());
						} else {
							mRootView.showError(json);
						}
					}
				});
	}

	/**
	 * The int argument is sent as the string value of the type key, so 2 becomes "2". A successful
	 * reply's list of PayInfoNew goes to getPayInfoListBack.
	 */
	public void getPayInfoList(int id) {
		HashMap<String, String> params = RequestHelper.getParams();
		params.put("type", "" + id);
		mModel.getPayInfoList(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试, 参数1为重试次数, 参数2为重试延迟
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading()).observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<PayInfoNew>>>(mErrorHandler) {
					@Override
					public void onNext(BaseJson<ArrayList<PayInfoNew>> json) {
						if (json.isSuccess()) {
							mRootView.getPayInfoListBack(json.getResult());
						} else {
							mRootView.showMessage(json.getMessage());
						}
					}
				});
	}

	/**
	 * Sends only the base parameters from RequestHelper and passes a successful AddBankInfoNew
	 * result to getAddBankInfoBack.
	 */
	public void getAddBankInfo() {
		HashMap<String, String> params = RequestHelper.getParams();
		mModel.getAddBankInfo(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试, 参数1为重试次数, 参数2为重试延迟
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading()).observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<AddBankInfoNew>>(mErrorHandler) {
					@Override
					public void onNext(BaseJson<AddBankInfoNew> json) {
						if (json.isSuccess()) {
							mRootView.getAddBankInfoBack(json.getResult());
						} else {
							mRootView.showMessage(json.getMessage());
						}
					}
				});
	}

	/**
	 * Sends type fixed to "1", together with the given id and amount, to the model's getWxPayInfo.
	 */
	public void getPayInfo(String id, String amount) {
		HashMap<String, String> params = RequestHelper.getParams();
		params.put("type", "1");
		params.put("id", id);
		params.put("amount", amount);
		mModel.getWxPayInfo(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试, 参数1为重试次数, 参数2为重试延迟
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading()).observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<WechatInfo>>(mErrorHandler) {
					@Override
					public void onNext(BaseJson<WechatInfo> json) {
						// On success the WechatInfo result is not handed to the view; instead
						// PayActivity and then BankInputCodeActivity are registered with the
						// PayInfoDetail singleton through setCloseActivity.
						if (json.isSuccess()) {
							PayInfoDetail.getInstance().setCloseActivity(PayActivity.class);
							PayInfoDetail.getInstance().setCloseActivity(BankInputCodeActivity.class);
						} else {
							mRootView.showMessage(json.getMessage());
						}
					}
				});
	}


	/**
	 * Sends ptId and amount and passes a successful SubPayPriceComputeInfo to
	 * computeShowPriceBack. Its subscribe and finally hooks are empty, so no loading state
	 * appears, but failed calls are still retried like the others.
	 */
	public void computeShowPrice(String ptId, String amount) {
		HashMap<String, String> params = RequestHelper.getParams();
		params.put("ptId", ptId);
		params.put("amount", amount);
		mModel.computeShowPrice(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试, 参数1为重试次数, 参数2为重试延迟
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> {
				})
				.doFinally(() -> {
				})
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<SubPayPriceComputeInfo>>(mErrorHandler) {
					@Override
					public void onNext(BaseJson<SubPayPriceComputeInfo> json) {
						if (json.isSuccess()) {
							mRootView.computeShowPriceBack(json.getResult());
						} else {
							mRootView.showMessage(json.getMessage());
						}
					}
				});
	}
}
