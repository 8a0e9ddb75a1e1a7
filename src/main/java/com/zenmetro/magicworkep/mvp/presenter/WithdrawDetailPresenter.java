/*
 * Loads one withdrawal detail record. getWithdrawDetail reads the record id from the view, adds it
 * to the common request parameters, and runs the model's request on an IO thread with retries,
 * showing loading while it runs. A successful BaseJson result goes to getWithdrawDetailSuccess,
 * and an unsuccessful one shows the server message. Stream errors go to the injected error
 * handler, which onDestroy clears along with the other references.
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
import com.zenmetro.magicworkep.common.data.entity.WithdrawDetail;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WithdrawDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WithdrawDetailPresenter extends BasePresenter<WithdrawDetailContract.Model, WithdrawDetailContract.View> {
    /**
     * Given to the request's ErrorHandleSubscriber, so failures that survive the retries are
     * handled there; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WithdrawDetailPresenter(WithdrawDetailContract.Model model, WithdrawDetailContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are dropped; calling getWithdrawDetail
        // afterwards would hand the subscriber a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取提现详情
    public void getWithdrawDetail(){
        HashMap<String, String> params = RequestHelper.getParams();
        // The id is read from the view when the method runs, so the view must already hold it; a
        // null id goes into the map unchecked.
        params.put("id",mRootView.getId());
        // Retries re-run the request on the IO scheduler. Loading is hidden by doFinally on
        // success, error or lifecycle disposal alike.
        mModel.getWithdrawDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WithdrawDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WithdrawDetail> json) {
                        // isSuccess false still arrives here as a normal response, so only the
                        // message is shown and the view's success callback is skipped.
                        if (json.isSuccess()) {
                            mRootView.getWithdrawDetailSuccess(json.getResult());
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

}
