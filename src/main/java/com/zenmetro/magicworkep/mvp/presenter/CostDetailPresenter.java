/*
 * Loads one page of cost detail records for a view: it builds the request parameters, runs the
 * model's request off the main thread, and returns a successful result to the view along with the
 * requested page, or shows the server's message otherwise. The loading indicator appears on
 * subscription and is hidden when the stream ends. The subscription is tied to the view's
 * lifecycle. The four injected helpers are held only until onDestroy clears them.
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
import com.zenmetro.magicworkep.common.data.entity.CostItemTrans;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CostDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CostDetailPresenter extends BasePresenter<CostDetailContract.Model,CostDetailContract.View>{
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public CostDetailPresenter(CostDetailContract.Model model, CostDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Each call asks for a fixed page size of 20. The id and page are sent exactly as given, and
     * page is passed back to the view with the result.
     */
    public void getCostDetailById(String id,String page){
        HashMap<String,String> params = RequestHelper.getParams();
        params.put("id",id);
        params.put("page",page);
        params.put("size","20");
        // retryWhen sits above doOnSubscribe, so a failed request is resubscribed upstream using
        // the global retry count and delay, while the loading indicator is shown only once for the
        // whole call.
        mModel.getCostDetail(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<CostItemTrans>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CostItemTrans> json) {
                        // A response that arrives with its success flag off is not a stream error,
                        // so it never reaches the error handler. Only its message is shown, and
                        // getDetailBack is not called.
                        if (json.isSuccess()){
                            mRootView.getDetailBack(json.getResult(),page);
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
