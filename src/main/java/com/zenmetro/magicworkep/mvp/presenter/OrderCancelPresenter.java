/*
 * Loads the list of cancel reasons and submits an order cancellation for a screen that implements
 * OrderCancelContract.View, fetching data through the injected Model. Every request uses the same
 * pipeline. It retries with a delay, runs on the io scheduler, shows loading when subscribed and
 * hides it when the stream ends, and stays bound to the view's lifecycle. The reply goes to an
 * ErrorHandleSubscriber, which routes stream errors to mErrorHandler. Replies arrive as BaseJson
 * wrappers, and their success flag decides whether the view gets the result or a message.
 * onDestroy drops the injected helpers, so request methods belong before it.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderCancelPresenter extends BasePresenter<OrderCancelContract.Model, OrderCancelContract.View> {
    /**
     * Given to every subscriber to handle stream errors; set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called by OrderCancelPresenter_Factory.get(). The model and view go to BasePresenter, and
     * the methods below reach them as mModel and mRootView.
     */
    @Inject
    public OrderCancelPresenter(OrderCancelContract.Model model, OrderCancelContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * 查询取消原因
     */

    public void getTagsByTag() {
        // The reason lookup starts from RequestHelper.getEmptyRequestMap(), while the other
        // requests here use getParams(). It then adds a fixed type and parentType pair.
        HashMap<String, String> paramsMap = RequestHelper.getEmptyRequestMap();
        paramsMap.put("type", "1");
        paramsMap.put("parentType", "2");
        // retryWhen sits directly on the Model call. A failed request is re-sent up to the
        // configured count, with the configured delay, before onError reaches the handler.
        // doOnSubscribe is downstream of retryWhen, so the loading indicator is not shown again
        // for each retry.
        mModel.getTagsByType(paramsMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Runs once per subscription on the main thread, so the indicator appears as
                    // the request starts.
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    // doFinally fires on success, error or disposal, so the indicator is hidden
                    // even when the lifecycle binding cancels the request.
                    mRootView.hideLoading();
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DissmissalTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<DissmissalTag>> ArrayListBaseJson) {
                        // A non-success reply shows the server message and the view is not
                        // called.
                        if (ArrayListBaseJson.isSuccess()) {
                            mRootView.getTagsSuccess(ArrayListBaseJson.getResult());
                        } else {
                            mRootView.showMessage(ArrayListBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交取消订单
     */
    public void submitCancelTheOrder(String orderId) {
        HashMap<String, String> paramsMap = RequestHelper.getParams();
        // A reason must be selected before anything is sent. With none chosen the user gets a
        // prompt, and no request or loading indicator follows.
        if (mRootView.getSelectedTag() == null) {
            mRootView.showMessage("请选择取消原因");
            return;
        }
        // The order is identified by the "id" key.
        paramsMap.put("id", orderId);
        mModel.submitCancelTheOrder(paramsMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderCancelNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderCancelNew> ArrayListBaseJson) {
                        if (ArrayListBaseJson.isSuccess()) {
                            // On success the view moves on with the OrderCancelNew result.
                            mRootView.toCancelDetail(ArrayListBaseJson.getResult());

                        } else {
                            // A rejected cancellation appears as a short Toast through the
                            // application context rather than through the view's showMessage.
                            Toast.makeText(mApplication, ArrayListBaseJson.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 取消整个订单
     */
    private void cancelTheOrder(String id) {
        // Whole-order cancellation is keyed by projectGroupId, unlike submitCancelTheOrder, which
        // sends id.
        HashMap<String, String> paramsMap = RequestHelper.getParams();
        paramsMap.put("projectGroupId", id);
        mModel.cancalTheOrder(paramsMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT
                        , GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson ArrayListBaseJson) {
                        if (ArrayListBaseJson.isSuccess()) {
                            // The success message is issued before killMyself(), while the view
                            // still exists.
                            mRootView.showMessage(2, "取消订单成功！");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(ArrayListBaseJson.getMessage());
                        }
                    }
                });
    }

    public void dismissalWorker() {
    }


}
