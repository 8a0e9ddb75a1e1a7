/*
 * Loads one page of the user's project works for the works fragment. getList adds page and size to
 * RequestHelper's base parameters, runs the request with retries off the main thread, and hands
 * the result to the view's getListBack with a success or fail flag from ShowListView.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WorksContract;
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
 * Presenter for the works tab: loads the user's project work list, 20 items a page.
 */
@FragmentScope
public class WorksPresenter extends BasePresenter<WorksContract.Model, WorksContract.View> {
    /**
     * Passed to the subscriber, whose onError reports the failure before the list is told.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WorksPresenter(WorksContract.Model model, WorksContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Every answer ends in getListBack, so the list always leaves its loading state; a failure
     * passes an empty list with the fail flag.
     */
    public void getList(String page) {
        // page is sent as the string given and size is always 20; the view decides which page to
        // ask for.
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("size", "20");
        map.put("page", page);
        mModel.getList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectWorkInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectWorkInfo>> json) {
                        // Three outcomes: a failure shows the message and passes an empty list
                        // flagged as failed; a success with a list passes it; a success with no
                        // list passes an empty list flagged as success, so the view treats it as
                        // no data rather than an error.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            // A new empty list each time, so the view never receives null from
                            // this method.
                            mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else if (json.getResult() != null) {
                            mRootView.getListBack(json.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        } else {
                            mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the error handler report it, then the list gets an
                        // empty page flagged as failed. This runs only after the retries are used
                        // up.
                        super.onError(t);
                        mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
