/*
 * Submits a wage change and loads existing change details for the same screen. changeWages sends
 * the id, new wages, remark and a hyphen-free date to the model. On success it shows a
 * confirmation and closes the view; otherwise it shows the server message. getChangeWagesInfo
 * loads details with type "2" and hands them to getChangeWagesInfoSuccess. Both requests retry on
 * failure, show a loading indicator while running, and stop with the view's lifecycle.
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
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChangeWagesPresenter extends BasePresenter<ChangeWagesContract.Model, ChangeWagesContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangeWagesPresenter(ChangeWagesContract.Model model, ChangeWagesContract.View rootView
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

    /**
     * why is sent under the key "remark". date must be non-null because replace is called on it.
     * Every hyphen is removed, so "1-2-3" becomes "123".
     */
    public void changeWages(String id, String wages, String date, String why) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("wages", wages);
        params.put("remark", why);
        params.put("date", date.replace("-",""));
        // Each request is retried using the global settings before any error reaches
        // mErrorHandler. Loading is shown on subscribe and hidden by doFinally on success, error
        // or disposal.
        mModel.changeWages(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // A successful change shows a fixed confirmation and then calls
                        // killMyself, so the view closes only when the server accepts the change.
                        // A rejected change keeps the view open and shows the server message.
                        if (json.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }


                    }
                });
    }

    public void getChangeWagesInfo(String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        // Uses type "2" where the detail screen uses "1"; the rest of the request is the same.
        params.put("type", "2");
        // Results reach the view on the main thread because the last observeOn before subscribe is
        // the main thread.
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
                        if (json.isSuccess()) {
                            mRootView.getChangeWagesInfoSuccess(json.getResult());
                        } else {
                            // A failed reply shows its message with the code 4 and skips the
                            // success callback.
                            mRootView.showMessage(4, json.getMessage());
                        }
                    }
                });
    }
}
