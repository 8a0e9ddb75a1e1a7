/*
 * Loads two paged lists of workers that can be added to a project and submits the chosen workers
 * to it, passing each result to the view. The three request methods share one pipeline: common
 * params from RequestHelper, the matching model call, delayed retries, loading shown on subscribe
 * and hidden in doFinally, and the subscription bound to the view lifecycle. The BaseJson reply is
 * then turned into view callbacks. The list methods always report a ShowListView success or fail
 * flag together with a list, so the view can finish its paging state either way.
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
import com.zenmetro.magicworkep.common.data.entity.OrderWorkerInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AddWorkerByOrderContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddWorkerByOrderPresenter extends BasePresenter<AddWorkerByOrderContract.Model, AddWorkerByOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected through the matching factory; the error handler stored here is handed to every
     * ErrorHandleSubscriber, so it must be set before any request method runs.
     */
    @Inject
    public AddWorkerByOrderPresenter(AddWorkerByOrderContract.Model model, AddWorkerByOrderContract.View rootView, RxErrorHandler handler
        , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base cleanup first, then releases the injected references; requests rely on
     * mErrorHandler, so they belong before this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取可添加的工人列表
    public void getCanAddList(String projectId, String pageNo) {
        // Starts from RequestHelper's common params and adds the paging fields; page size is fixed
        // at 15 items per request.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectId", projectId);
        // Status 1 selects the addable list; getHistoryList sends the same request with status 2.
        params.put("status", "1");
        params.put("page", pageNo);
        params.put("size", "15");
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only to the model call and
        // showLoading fires once per request. The subscriber's onError runs only after
        // REQUEST_RETRY_COUNT retries spaced by REQUEST_RETRY_DELAY have failed. doOnSubscribe
        // sits above subscribeOn(mainThread), so the loading view is touched on the main thread,
        // and doFinally hides it after success, error or disposal.
        mModel.getCanAddList(params)
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<OrderWorkerInfo>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<ArrayList<OrderWorkerInfo>> json) {
                // A reply that arrives but reports failure shows the server message and passes
                // along its result, which may be null, with the fail flag.
                if (!json.isSuccess()) {
                    mRootView.showMessage(json.getMessage());
                    mRootView.getCanAddListSuccess(json.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                }else {
                    if (null != json.getResult()) {
                        mRootView.getCanAddListSuccess(json.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                    }else {
                        // A successful reply without a result becomes an empty list, so the view
                        // never gets null together with the success flag.
                        mRootView.getCanAddListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base handler reports the error first; the view then gets an empty list with
                // the fail flag so it can end its refresh or load-more state.
                super.onError(t);
                mRootView.getCanAddListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
            }
        });
    }

    //获取可添加的历史工人列表
    public void getHistoryList(String projectId, String pageNo){
        // Same flow as getCanAddList, differing only in status 2, the model call and the view
        // callback it feeds.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectId", projectId);
        params.put("status", "2");
        params.put("page", pageNo);
        params.put("size", "15");
        mModel.getHistoryList(params)
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<OrderWorkerInfo>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<ArrayList<OrderWorkerInfo>> json) {
                if (!json.isSuccess()) {
                    mRootView.showMessage(json.getMessage());
                    mRootView.getHistoryListSuccess(json.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                }else {
                    if (null != json.getResult()) {
                        mRootView.getHistoryListSuccess(json.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                    }else {
                        mRootView.getHistoryListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.getHistoryListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
            }
        });
    }


    //添加工人到工单
    public void addToProjectByOrder(String usersIds, String teamId, String projectId) {
        // usersIds is sent as a single string exactly as given; the caller decides how several ids
        // are joined.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("usersIds", usersIds);
        params.put("teamId", teamId);
        params.put("projectId", projectId);
        mModel.addToProjectByOrder(params)
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                // Only onNext is overridden, so an error that remains after the retries reaches
                // only the RxErrorHandler and the view gets no addSuccess; a failed reply shows
                // the server message instead.
                @Override
                public void onNext(BaseJson json) {
                    if (!json.isSuccess()) {
                        mRootView.showMessage(json.getMessage());
                    }else {
                        mRootView.addSuccess();
                    }
                }
            });
    }

}
