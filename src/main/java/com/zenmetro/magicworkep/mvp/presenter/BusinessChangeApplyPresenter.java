/*
 * Drives a screen for applying for a business change. It loads the current details for the project
 * team the view names, sends the filled-in application, and asks the server for a computed price.
 * Each public method builds a parameter map and hands it to the injected model. The call is
 * retried on failure, runs on the io scheduler and reports on the Android main thread. Replies
 * arrive wrapped in BaseJson: when its success flag is false the server's message is shown, while
 * stream errors go to the injected RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.BizApplyToInfo;
import com.zenmetro.magicworkep.common.data.entity.PlanTaxBackInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeApplyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BusinessChangeApplyPresenter extends BasePresenter<BusinessChangeApplyContract.Model, BusinessChangeApplyContract.View> {
    /**
     * Receives the stream errors of every request through ErrorHandleSubscriber. onDestroy clears
     * it, so requests belong before that point.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BusinessChangeApplyPresenter(BusinessChangeApplyContract.Model model, BusinessChangeApplyContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. Then the fields are cleared so the presenter keeps no
        // references to the injected helpers once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The team id is read from the view at call time, not stored here. On success the result goes
     * to getInfoBack.
     */
    public void getDetail() {
        // Starts from RequestHelper's parameter map rather than an empty one, then adds the id.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getProjectTeamId());
        // retryWhen sits upstream of doOnSubscribe. A failed request is resubscribed up to
        // REQUEST_RETRY_COUNT times with REQUEST_RETRY_DELAY between tries, while showLoading runs
        // only once. Only when the last try fails does the error reach the error handler.
        mModel.getDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Runs on the thread that subscribes, which is the caller of getDetail, before
                    // the work moves to the io scheduler.
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the indicator is hidden on every
                    // outcome.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BizApplyToInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<BizApplyToInfo> bizInfoResponse) {
                        // A reply can arrive normally yet report failure. In that case the
                        // server's message is shown and getInfoBack is not called.
                        if (bizInfoResponse.isSuccess()) {
                            mRootView.getInfoBack(bizInfoResponse.getResult());
                        } else {
                            mRootView.showMessage(bizInfoResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Submits a map the caller builds in full; unlike the other requests, this method adds nothing
     * of its own. On success it closes the view and then shows a fixed success message.
     */
    public void toApplyBiz(HashMap<String, String> pamras) {
        mModel.toApplyBiz(pamras)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<Object> bizInfoResponse) {
                        if (bizInfoResponse.isSuccess()) {
                            mRootView.killMyself();
                            mRootView.showMessage("申请成功");
                        } else {
                            mRootView.showMessage(bizInfoResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks for a computed price and sends the result to computeShowPriceBack. All five arguments
     * are put into the map as given, with no parsing or checks.
     */
    public void computeShowPrice(String teamId, String amount, String taxRate, String type, String serviceTariffing) {
        // Uses the Object-valued map from getParams2, unlike the String map of the other two
        // requests.
        HashMap<String, Object> params = RequestHelper.getParams2();
        params.put("ptId", teamId);
        params.put("amount", amount);
        params.put("taxRate", taxRate);
        params.put("type", type);
        params.put("serviceTariffing", serviceTariffing);
        params.put("status", "2");
        // no loading indicator for this request
        mModel.computeShowPrice(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PlanTaxBackInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<PlanTaxBackInfo> bizInfoResponse) {
                        // A failed reply shows the server's message and skips
                        // computeShowPriceBack, so the view gets no new price.
                        if (bizInfoResponse.isSuccess()) {
                            mRootView.computeShowPriceBack(bizInfoResponse.getResult());
                        } else {
                            mRootView.showMessage(bizInfoResponse.getMessage());
                        }
                    }
                });
    }
}
