/*
 * Loads one page of attendance entries for a fragment, optionally filtered by type, and reports
 * the list with a success or failure flag to the view. getAttendanceFList builds the parameters
 * and runs the model's observable on an IO thread with retries. An anonymous subscriber on the
 * main thread then picks the flag. onDestroy clears the injected references after the base
 * teardown.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeFShow;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AttendanceFContract;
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
public class AttendanceFPresenter extends BasePresenter<AttendanceFContract.Model, AttendanceFContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttendanceFPresenter(AttendanceFContract.Model model, AttendanceFContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown runs first, and afterwards the fields are null. getAttendanceFList passes
     * mErrorHandler to its subscriber, so call it only before this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * page is sent unchanged and size is fixed at 10 per page. TextUtils.isEmpty is true for both
     * null and "", so either value omits type and asks for the unfiltered list.
     */
    public void getAttendanceFList(String page,String type) {
        HashMap<String, String> stringHashMap = RequestHelper.getParams();
        stringHashMap.put("page", page);
        stringHashMap.put("size", "10");
        if (!TextUtils.isEmpty(type)) {
            stringHashMap.put("type", type);
        }
        // retryWhen sits above doOnSubscribe and doFinally, so a retry resubscribes only upstream.
        // Loading is shown once and hidden once: after success, after the final failure, or on
        // disposal.
        mModel.getAttendanceFList(stringHashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Fragment一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<AttendanceHomeFShow>>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson<ArrayList<AttendanceHomeFShow>> stringBaseJson) {
                                   // A delivered response that reports failure shows the server
                                   // message and still calls back with the fail flag. It passes
                                   // the body's result unchanged instead of substituting an empty
                                   // list.
                                   if (!stringBaseJson.isSuccess()) {
                                       mRootView.showMessage(stringBaseJson.getMessage());
                                       mRootView.getAttendanceFListBack(stringBaseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                                       return;
                                   }
                                   // On success a null result becomes an empty list, so the view
                                   // cannot tell a missing result from an empty page.
                                   if (stringBaseJson.getResult() != null) {
                                       mRootView.getAttendanceFListBack(stringBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                                   } else {
                                       mRootView.getAttendanceFListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   // super.onError hands the throwable to the RxErrorHandler. The
                                   // callback after it lets the view also hear of transport
                                   // failures, which arrive here only once the retries are used
                                   // up.
                                   super.onError(t);
                                   mRootView.getAttendanceFListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                               }
                           }

                );
    }

}
