/*
 * Fetches one page of a project's cumulative list and reports it to the view with a success or
 * failure status. getList is the only request, and the caller supplies the page as a string
 * together with the project id. Each path through onNext and onError ends in exactly one
 * getListSuccess call. This gives the view an outcome for every request.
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
import com.zenmetro.magicworkep.common.data.entity.ProjectCumulativeInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WorkProjectCumulativeContract;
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
public class WorkProjectCumulativePresenter extends BasePresenter<WorkProjectCumulativeContract.Model, WorkProjectCumulativeContract.View> {

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public WorkProjectCumulativePresenter(WorkProjectCumulativeContract.Model model
            , WorkProjectCumulativeContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 获取累计项目列表
     */
    public void getList(String page, String projectId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("projectId", projectId);
        // The page size is fixed at 20 and is sent as a string, like the caller's page value.
        map.put("size", "20");
        map.put("page", page);
        mModel.getProjectCumulativeList(map)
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
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjectCumulativeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProjectCumulativeInfo> json) {
                        // A server-side failure shows the message and also delivers an empty list
                        // marked GET_DATA_FAIL, so the list view still gets a result.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            if (json.getResult() != null) {
                                // The title info is set only for the first page. The page is
                                // compared as the exact string "1", so a value such as "01" skips
                                // it.
                                if (page.equals("1")) {
                                    mRootView.setTitleInfo(json.getResult());
                                }
                                mRootView.getListSuccess(json.getResult().getPageData().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                // A successful response with no result counts as success with an
                                // empty list, not as a failure.
                                mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError runs first and passes the error to the RxErrorHandler. The
                        // view then gets an empty list marked GET_DATA_FAIL.
                        mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
