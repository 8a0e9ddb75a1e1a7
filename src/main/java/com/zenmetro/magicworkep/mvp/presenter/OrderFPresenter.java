/*
 * Loads pages of order groups for a fragment and checks whether an order's payment has finished.
 * Both request methods start from RequestHelper.getParams(), call the model, retry failures with
 * the configured count and delay, and bind the subscription to the view's lifecycle so callbacks
 * stop with the view. getProjectGroupList reports each reply or error through getOrdersBack with a
 * success or failure flag. The payment check instead opens a route, shows a message or shows a
 * toast. onDestroy clears the injected references after the base cleanup.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupListNew;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.OrderFContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 订单信息 presenter
 */
@FragmentScope
public class OrderFPresenter extends BasePresenter<OrderFContract.Model, OrderFContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber created here; onDestroy sets it to null, so both
     * request methods are meant to run before destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Called through injection; the base class keeps the model and view, and this constructor
     * keeps the other four dependencies for the presenter's lifetime.
     */
    @Inject
    public OrderFPresenter(OrderFContract.Model model, OrderFContract.View rootView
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
        // Base cleanup runs first, then the remaining references are dropped so the presenter no
        // longer holds application objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取所有订单
     */
    public void getProjectGroupList(String status, int page, String searchWord) {
        // A non-empty search word is sent under the id key; status and page are sent as given, and
        // the page size is fixed at 10.
        HashMap<String, String> params = RequestHelper.getParams();
        if (!TextUtils.isEmpty(searchWord)) {
            params.put("id", searchWord);//搜索
        }
        params.put("status", status);
        params.put("page", page + "");
        params.put("size", "10");


        // Failed requests are retried before any error reaches the subscriber, and the lifecycle
        // binding stops delivery once the view is gone.
        mModel.getProjectGroupList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectGroupListNew>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectGroupListNew>> json) {
                        // A successful reply goes to the view with the success flag; a null result
                        // is swapped for an empty list so the view always receives a list here.
                        if (json.isSuccess()) {
                            ArrayList<ProjectGroupListNew> result = json.getResult();
                            if (json.getResult() != null) {
                                mRootView.getOrdersBack(result, ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {//数据返回为空
                                mRootView.getOrdersBack(new ArrayList<ProjectGroupListNew>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        } else {
                            // On a failed reply the server message is shown, and the result is
                            // passed on unchanged with the failure flag.
                            mRootView.showMessage(json.getMessage());
                            mRootView.getOrdersBack(json.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler processes the error first; the view then gets an empty
                        // list with the failure flag, so failures also reach it through
                        // getOrdersBack.
                        super.onError(t);
                        mRootView.getOrdersBack(new ArrayList<ProjectGroupListNew>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }


    /**
     * 检测订单是否支付完成
     */
    public void verifyProjectGroupIsPaymentFinish(String projectGroupId, String payStatus) {
        // Only the order id is added to the shared params. The request runs on the io scheduler
        // with results on the main thread, and the loading indicator shows on subscribe and hides
        // in doFinally, which runs on success, error or disposal.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", projectGroupId);
        mModel.verifyProjectGroupIsPaymentFinish(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            // Result "1" opens one of two payment detail routes, each carrying
                            // projectGroupId; "0" shows a message; any other result does nothing.
                            if ("1".equals(json.getResult())) {//支付完成
                                // payStatus "3" selects the payDetail_appoint route, and every
                                // other value selects payDetailProceed.
                                if (payStatus.equals("3")) {
                                    ARouter.getInstance().build("/order/payDetail_appoint")
                                            .withString("projectGroupId", projectGroupId)
                                            .navigation();
                                } else {
                                    ARouter.getInstance().build("/order/payDetailProceed")
                                            .withString("projectGroupId", projectGroupId)
                                            .navigation();
                                }
                            } else if ("0".equals(json.getResult())) {
                                mRootView.showMessage(2, "您好，您的订单当前无需支付。");
                            }
                        } else {
                            // A failed reply shows the server message as a toast on the view's
                            // activity, not through showMessage.
                            ToastUtil.showToast(mRootView.getActivity(), json.getMessage());
                        }
                    }
                });
    }
}
