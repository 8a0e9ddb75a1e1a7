/*
 * Loads one page of pay-cancel records and hands it to the view together with a success or failure
 * flag. getDataList builds the request parameters and calls the model. It retries failed requests,
 * runs the request on an io thread and delivers the result on the main thread. Loading is shown
 * while the request runs, and the subscription is bound to the view's lifecycle. onDestroy lets
 * BasePresenter tear down first, then drops the injected references.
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
import com.zenmetro.magicworkep.common.data.entity.PayCancelData;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PayCancelListContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PayCancelListPresenter extends BasePresenter<PayCancelListContract.Model, PayCancelListContract.View> {
    /**
     * getDataList passes this to every ErrorHandleSubscriber it creates, and onDestroy sets it to
     * null, so requests only get their handler while the presenter is alive.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PayCancelListPresenter(PayCancelListContract.Model model, PayCancelListContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取退饷列表
     * @param page
     */

    public void getDataList(String page){

        // RequestHelper supplies the base parameter map, and the paging keys are added on top of
        // it.
        HashMap<String, String> params = RequestHelper.getParams();

        // The page size is fixed at 20 and stored as a string because the map only holds String
        // values.
        params.put("size", "20");

        params.put("page", page);

        // retryWhen resubscribes to the model call on error, using the count and delay from
        // GlobalConfiguration. doFinally runs after completion, error or disposal, so hideLoading
        // runs in each case. bindToLifecycle disposes the request when the view's lifecycle ends.
        mModel.getPayCancelList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<PayCancelData>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<PayCancelData>> listBaseJson) {

                        // When the server reports failure, the message is shown. The view still
                        // receives getResult(), which may be null, with the fail flag.
                        if (!listBaseJson.isSuccess()) {
                            mRootView.showMessage(listBaseJson.getMessage());
                            mRootView.getPayCancelListSuccess(listBaseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A null result on success is replaced by an empty list, so a
                            // successful call never hands the view a null list.
                            if (listBaseJson.getResult() != null) {
                                mRootView.getPayCancelListSuccess(listBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getPayCancelListSuccess(new ArrayList<PayCancelData>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler process the throwable first. The view
                        // then gets an empty list with the fail flag, the same callback a failed
                        // response triggers.
                        super.onError(t);
                        mRootView.getPayCancelListSuccess(new ArrayList<PayCancelData>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
