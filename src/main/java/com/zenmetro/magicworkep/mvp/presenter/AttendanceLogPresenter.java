/*
 * Requests the attendance records of one project group on one day for an activity. It shows them
 * in the view, or shows an empty state or the server message. getLogList reads the group id and
 * date from the view at call time, sends the request on an IO thread with retries, and handles the
 * response on the main thread. onDestroy clears the injected references after the base teardown.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AttendanceLog;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AttendanceLogContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AttendanceLogPresenter extends BasePresenter<AttendanceLogContract.Model, AttendanceLogContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttendanceLogPresenter(AttendanceLogContract.Model model, AttendanceLogContract.View rootView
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

    public void getLogList() {
        HashMap<String, String> stringHashMap = RequestHelper.getParams();
        // Both values are pulled from the view when getLogList runs, so the view must already hold
        // a group id and a date. Every dash is stripped from the date, so a value in the form
        // YYYY-MM-DD is sent as YYYYMMDD.
        stringHashMap.put("id", mRootView.getProjectGroupId());
        stringHashMap.put("date", mRootView.getDate().replace("-", ""));
        mModel.getAttendanceRecord(stringHashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<AttendanceLog>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<AttendanceLog>> result) {
                        // On success a null result becomes an empty list. getLogSuccess is always
                        // called first, and showEmpty follows only when that list has no entries,
                        // so for an empty day the view gets both calls.
                        if (result.isSuccess()) {
                            ArrayList<AttendanceLog> list = result.getResult() != null ? result.getResult() : new ArrayList<>();
                            mRootView.getLogSuccess(list);
                            if (list.size() == 0) {
                                mRootView.showEmpty();
                            }
                        } else {
                            // A failing response only shows the message and makes no list
                            // callback. Transport errors go to the default
                            // ErrorHandleSubscriber.onError, since it is not overridden here.
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
