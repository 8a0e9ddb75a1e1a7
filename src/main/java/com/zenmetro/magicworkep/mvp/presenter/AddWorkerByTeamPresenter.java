/*
 * Loads paged worker lists from the user's own team or from collaborating parties, optionally
 * filtered by keyword, and pushes or invites selected workers into a project. Every request
 * follows the same chain: common params from RequestHelper, the model call, delayed retries,
 * loading shown on subscribe and hidden in doFinally, and disposal bound to the view lifecycle.
 * List replies carry TeamWorkersData. The view first receives the whole object through
 * setMenusInfo and then the page's worker list with a ShowListView success or fail flag. After a
 * successful push or invite the view shows the returned message and reloads through refreshData.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkersData;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AddWorkerByTeamContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddWorkerByTeamPresenter extends BasePresenter<AddWorkerByTeamContract.Model, AddWorkerByTeamContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The injected error handler is given to each ErrorHandleSubscriber that the request methods
     * create.
     */
    @Inject
    public AddWorkerByTeamPresenter(AddWorkerByTeamContract.Model model, AddWorkerByTeamContract.View rootView, RxErrorHandler handler
        , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup runs first and the injected references are released afterwards, so requests
     * belong before this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取自己的工人列表
    public void getMyTeamList(String keyword, String pageNo){
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("queryType", "1");//1:自己的2:协作方的
        // TextUtils.isEmpty treats both null and "" as empty, so a missing keyword leaves the
        // field out instead of sending a blank filter.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        // This endpoint uses pageSize and pageNo with 15 items per page, unlike the page and size
        // names of the order-based lists.
        params.put("pageSize", "15");
        params.put("pageNo", pageNo);
        // retryWhen is above doOnSubscribe, so retries resubscribe only to the model call and
        // showLoading fires once per request. doOnSubscribe sits above subscribeOn(mainThread), so
        // the loading view is touched on the main thread, and doFinally hides it after success,
        // error or disposal.
        mModel.getMyTeamList(params)
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<TeamWorkersData>>(mErrorHandler) {

                @Override
                public void onNext(BaseJson<TeamWorkersData> json) {
                    // A failed reply ignores any returned data: after the server message is shown,
                    // the view gets an empty list with the fail flag.
                    if (!json.isSuccess()) {
                        mRootView.showMessage(json.getMessage());
                        mRootView.getMyTeamListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }else {
                       if (null != json.getResult()) {
                           // setMenusInfo receives the whole TeamWorkersData before the list
                           // callback, so the view can update its menus before the rows arrive;
                           // the rows come from getPageData().getData().
                           mRootView.setMenusInfo(json.getResult());
                           mRootView.getMyTeamListSuccess(json.getResult().getPageData().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                       }else {
                           // A success without a result becomes an empty list with the success
                           // flag, for example an empty page.
                           mRootView.getMyTeamListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                       }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // After the error handler reports the failure, the view gets an empty list
                    // with the fail flag so its paging state still completes.
                    super.onError(t);
                    mRootView.getMyTeamListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                }
            });
    }

    //获取协作方的工人列表
    public void getCooperationList(String keyword, String pageNo){
        // Mirrors getMyTeamList; only queryType 2, the model call and the list callback differ,
        // while setMenusInfo is shared by both.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("queryType", "2");//1:自己的2:协作方的
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        params.put("pageSize", "15");
        params.put("pageNo", pageNo);
        mModel.getCooperationList(params)
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<TeamWorkersData>>(mErrorHandler) {

                @Override
                public void onNext(BaseJson<TeamWorkersData> json) {
                    if (!json.isSuccess()) {
                        mRootView.showMessage(json.getMessage());
                        mRootView.getCooperationListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }else {
                        if (null != json.getResult()) {
                            mRootView.setMenusInfo(json.getResult());
                            mRootView.getCooperationListSuccess(json.getResult().getPageData().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }else {
                            mRootView.getCooperationListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    mRootView.getCooperationListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                }
            });
    }

    //从我的队伍推送到当前项目
    public void pushToCurrentProject(String userIds, String projectId) {
        // userIds is sent as a single string; the caller decides how several ids are joined.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("userIds", userIds);
        params.put("projectId", projectId);
        mModel.pushToCurrentProject(params)
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {

                // Only onNext is overridden, so an error that remains after the retries reaches
                // only the RxErrorHandler and refreshData is not called.
                @Override
                public void onNext(BaseJson<JsonObject> json) {
                    if (!json.isSuccess()) {
                        mRootView.showMessage(json.getMessage());
                    }else {
                        // The success result is a JSON object whose message field is shown as text
                        // before the view reloads its data.
                        mRootView.showMessage(json.getResult().get("message").getAsString());
                        mRootView.refreshData();
                    }
                }
            });
    }

    //从协作方推送到当前项目
    public void inviteToCurrentProject(String userIds, String projectId) {
        // Same request shape as pushToCurrentProject but sent through the invite model call.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("userIds", userIds);
        params.put("projectId", projectId);
        mModel.inviteToCurrentProject(params)
            .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                GlobalConfiguration.REQUEST_RETRY_DELAY))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {

                @Override
                public void onNext(BaseJson<String> json) {
                    if (!json.isSuccess()) {
                        mRootView.showMessage(json.getMessage());
                    }else {
                        // Here the result is itself the message string, unlike
                        // pushToCurrentProject, which reads it from a JSON object.
                        mRootView.showMessage(json.getResult());
                        mRootView.refreshData();
                    }
                }
            });
    }
}
