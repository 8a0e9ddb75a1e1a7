/*
 * Loads the paged list of users who evaluated the logged-in user and hands the outcome to the
 * view. getUsersEvaluated reads the user id and page number from the view and sends them through
 * the model with a fixed page size of 20. The single reply is routed to one of three view calls:
 * the list, the empty view, or a message. The injected error handler, application, image loader
 * and app manager are kept in fields and dropped in onDestroy.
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
import com.zenmetro.magicworkep.common.data.entity.EvaluateListInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WorkerEvaluateListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Description: workerEvaluateList里面的P
 */
@ActivityScope
public class WorkerEvaluateListPresenter extends BasePresenter<WorkerEvaluateListContract.Model, WorkerEvaluateListContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber so that stream errors reach the shared handler instead
     * of onNext.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public WorkerEvaluateListPresenter(WorkerEvaluateListContract.Model model, WorkerEvaluateListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the references are cleared so the presenter keeps no
        // application-wide objects once the view is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取评价我的人的列表
     */
    public void getUsersEvaluated() {
        HashMap<String, String> params = RequestHelper.getParams();
        // Paging is driven by the view, which supplies the page number on every call; the
        // presenter never changes it, so fetching a later page depends on the view returning a
        // different number.
        params.put("id", mRootView.getLoginUserId());
        params.put("pageNumber", mRootView.getPageNum());
        params.put("pageSize", "20");
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only the request and the
        // loading indicator is shown once. doFinally hides the indicator after success, error or
        // disposal.
        mModel.getUsersEvaluated(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//超时和重试
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<EvaluateListInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<EvaluateListInfo>> baseJson) {
                        // A successful reply with a non-empty list goes to getListSuccess, and one
                        // with an empty list shows the empty view with the value 2. Anything else
                        // shows the server message, including a failed reply or a successful one
                        // whose result is null.
                        if (baseJson.isSuccess() && baseJson.getResult() != null && baseJson.getResult().size() >0) {//获取成功
                            mRootView.getListSuccess(baseJson.getResult());
                        } else if (baseJson.isSuccess() && baseJson.getResult() != null && baseJson.getResult().size() == 0) {//没数据
                            mRootView.showEmptyView(2);
                        }else{
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
