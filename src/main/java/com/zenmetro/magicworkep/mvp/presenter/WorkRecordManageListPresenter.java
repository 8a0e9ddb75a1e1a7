/*
 * Loads one page of work-hour entries for a list screen and hands it to the view. The injected
 * model supplies the request observable, and getWorkRecordList adds paging to the shared request
 * parameters. The call runs off the main thread and toggles the view's loading indicator. Each
 * reply or error ends with getListSuccess receiving a list plus a success or failure status.
 * onDestroy clears the injected helpers after the base class tears down.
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
import com.zenmetro.magicworkep.common.data.entity.MineProjectWorkInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WorkRecordManageListContract;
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
public class WorkRecordManageListPresenter extends BasePresenter<WorkRecordManageListContract.Model, WorkRecordManageListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view are handed to BasePresenter and used here as mModel and mRootView; the other
     * four dependencies are kept in this class.
     */
    @Inject
    public WorkRecordManageListPresenter(WorkRecordManageListContract.Model model, WorkRecordManageListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first. After it, the four fields are null, so nothing in this class
     * may use them once the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    //工时录入的列表
    public void getWorkRecordList(String page) {
        // Starts from the common parameters returned by RequestHelper and adds a fixed page size
        // of 20. The caller's page number is added as text, for example "1" for the first page.
        HashMap<String,String> hashMap = RequestHelper.getParams();
        hashMap.put("size","20");
        hashMap.put("page",page);



        // On error the request is resubscribed up to the configured retry count, with the
        // configured delay between tries. The call runs on an io thread and results come back on
        // the main thread. showLoading fires on subscription, and doFinally hides the indicator
        // after success, error or disposal. The lifecycle binding disposes the request when the
        // view's lifecycle ends.
        mModel.getWorkRecordList(hashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MineProjectWorkInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MineProjectWorkInfo> baseJson) {
                        // An unsuccessful reply shows the server message and reports an empty list
                        // with the failure status. A successful reply without a result still
                        // counts as success, but with an empty list.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else if (baseJson.getResult() != null) {
                            mRootView.getListSuccess(baseJson.getResult().getProjectList(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the error first. The view is then told the
                        // page failed, with an empty list, the same way as the unsuccessful-reply
                        // branch.
                        super.onError(t);
                        mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());

                    }
                });
    }
}
