/*
 * Fetches one page of attendance records for a fragment and passes the list plus a success or
 * failure flag back to the view. getAttendanceList sets paging parameters and runs the model's
 * observable on an IO thread with retries. Each response goes to a main-thread subscriber that
 * decides the flag and replaces a missing success result with an empty list. onDestroy runs the
 * base teardown, then drops the injected references.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeShow;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AttendanceHContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class AttendanceHPresenter extends BasePresenter<AttendanceHContract.Model, AttendanceHContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttendanceHPresenter(AttendanceHContract.Model model, AttendanceHContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Fields are cleared after the base teardown. getAttendanceList reads mErrorHandler, so call
     * it only before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getAttendanceList(String page) {
        HashMap<String, String> stringHashMap = RequestHelper.getParams();
        // Concatenating with "" keeps the value as text, so a null page is sent as the string
        // "null" rather than omitted. size is fixed at 10 and no filter parameter is added.
        stringHashMap.put("page", "" + page);
        stringHashMap.put("size", "10");

        // Retries resubscribe only the part above retryWhen. So showLoading runs once per call,
        // and hideLoading runs once when the stream ends in success, final error or disposal.
        mModel.getAttendanceList(stringHashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Fragment一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<AttendanceHomeShow>>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson<ArrayList<AttendanceHomeShow>> stringBaseJson) {
                                   // A failing response shows the server message and calls back
                                   // with the fail flag and the body's result as is. The return
                                   // keeps the success branch from also running.
                                   if (!stringBaseJson.isSuccess()) {
                                       mRootView.showMessage(stringBaseJson.getMessage());
                                       mRootView.getAttendanceListBack(stringBaseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                                       return;
                                   }
                                   // A null result on success is sent as an empty list with the
                                   // success flag, so the view always receives a list here.
                                   if (stringBaseJson.getResult() != null) {
                                       mRootView.getAttendanceListBack(stringBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                                   } else {
                                       mRootView.getAttendanceListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // After the RxErrorHandler has reported the throwable, the view
                                   // gets an empty list and the fail flag. This way it learns of
                                   // the failure even when no body arrived.
                                   super.onError(t);
                                   mRootView.getAttendanceListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                               }
                           }

                );
    }

}
