/*
 * Sends an order cancellation for the screen it serves and reacts to the server's answer.
 * cancelTheOrder packs the id, reason, tag and date into request parameters and calls the model
 * with retries. It shows a loading indicator for the length of the request and hides it in every
 * outcome. On success it shows a toast, closes the detail, cancel and order activities, and then
 * starts the order activity again; on a rejected answer it shows the server message. onDestroy
 * clears the held references.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailNewContract;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderCancelActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderCancelDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderCancelDetailNewPresenter extends BasePresenter<OrderCancelDetailNewContract.Model, OrderCancelDetailNewContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderCancelDetailNewPresenter(OrderCancelDetailNewContract.Model model, OrderCancelDetailNewContract.View rootView
        , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager){
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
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
     * 通过订单取消
     * @param id
     * @param reason
     * @param date
     * @param tagId
     */
    public void cancelTheOrder(String id, String reason, String date, String tagId){
        // All four values are put into the map as given, with no empty check on any of them.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("reason", reason);
        params.put("tagId", tagId);
        params.put("date", date);

        // Failed requests are retried with the configured count and delay before the error reaches
        // mErrorHandler; the lifecycle binding disposes the request when the view goes away.
        mModel.cancalTheOrder(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson s) {
                // Only a successful answer changes screens; any other answer leaves the user on
                // the current screen with the message shown.
                if(s.isSuccess()) {
                    ToastUtil.showToast(mApplication, "取消订单成功");
                    // The detail and cancel activities are closed first so they do not remain
                    // beneath the order screen once the flow ends.
                    ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().killActivity(OrderCancelDetailActivity.class);
                    ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().killActivity(OrderCancelActivity.class);
                    // The existing order activity is closed before a new one is started, so the
                    // flow ends on a newly created order screen.
                    ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().killActivity(OrderActivity.class);
                    ArmsUtils.obtainAppComponentFromContext(mApplication).appManager().startActivity(OrderActivity.class);
                }else {
                    mRootView.showMessage(s.getMessage());
                }
            }
        });
    }
}
