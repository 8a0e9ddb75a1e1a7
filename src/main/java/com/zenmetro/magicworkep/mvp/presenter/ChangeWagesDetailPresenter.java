/*
 * Loads the details of one wage change and reports the outcome to its view. The presenter is built
 * with a model, a view and shared app-wide objects. getChangeWagesInfo sends a request map to the
 * model, shows a loading state while the request runs, and passes a successful reply to
 * getChangeWagesInfoSuccess or a failed one to showMessage. onDestroy clears the held objects, so
 * requests belong between construction and destroy.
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
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChangeWagesDetailPresenter extends BasePresenter<ChangeWagesDetailContract.Model, ChangeWagesDetailContract.View> {

    /**
     * Takes errors that still fail after the retries, through the ErrorHandleSubscriber that
     * receives it; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangeWagesDetailPresenter(ChangeWagesDetailContract.Model model, ChangeWagesDetailContract.View rootView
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
        super.onDestroy();
        // Cleared after the base cleanup so the destroyed presenter keeps no references to
        // app-wide objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    public void getChangeWagesInfo(String id){
        // Starts from RequestHelper's common parameter map and adds the item id and a fixed type
        // of "1"; ChangeWagesPresenter sends "2" with its own model call of the same name.
        HashMap<String,String> params = RequestHelper.getParams();
        params.put("id",id);
        params.put("type","1");
        // Failed requests are retried using the global count and delay. The network work runs on
        // an io thread, and results reach the view on the main thread because the last observeOn
        // is the main thread. The subscription ends with the view's lifecycle.
        mModel.getChangeWagesInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ChangeWageInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ChangeWageInfo> json) {
                        // A reply that arrives but reports failure shows the server message with
                        // the code 4 and skips the success callback.
                        if(json.isSuccess()){
                            mRootView.getChangeWagesInfoSuccess(json.getResult());
                        }else {
                            mRootView.showMessage(4,json.getMessage());
                        }
                    }
                });

    }
}
