/*
 * Loads the worker lists of a project group and sends the group's membership, invitation, wage and
 * removal requests. Each public method builds a parameter map from RequestHelper.getParams() plus
 * its own keys, passes it to the matching mModel call, and reports the BaseJson reply to
 * mRootView, using isSuccess() to choose between the success callback and a message. Every request
 * is retried through RetryWithDelay with the GlobalConfiguration count and delay, delivers on the
 * main thread, is bound to the view's lifecycle and sends errors to mErrorHandler. Selected ids
 * are read from the view at call time, so the view must hold its selection before the call.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo;
import com.zenmetro.magicworkep.common.data.entity.PeopleManagerInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PeopleJoinContract;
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
 * Activity-scoped presenter; every request below reaches the model and view handed to
 * BasePresenter as mModel and mRootView.
 */
@ActivityScope
public class PeopleJoinPresenter extends BasePresenter<PeopleJoinContract.Model, PeopleJoinContract.View> {

    /**
     * Adds nothing to BasePresenter's start handling.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * Built by injection with six dependencies in this order; the four extra ones are kept in
     * fields so that onDestroy can release them.
     */
    @Inject
    public PeopleJoinPresenter(PeopleJoinContract.Model model, PeopleJoinContract.View rootView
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
        // Base teardown runs first, then the references are cleared; no request should be started
        // after this, since each subscriber takes mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    /**
     * Requests every member of a group and hands the list to getListBack with a success or failure
     * flag; on failure the reply's result, which may be null, is still passed before the message
     * is shown.
     */
    public void getProjectGroupMemberList(String projectGroupId, String showType, String showStatus) {
        HashMap<String, String> data = RequestHelper.getParams();
        data.put("type", showType);
        data.put("id", projectGroupId);
        // The showStatus argument is sent as the page number.
        data.put("page", showStatus);
        // A page size of 999999 asks for the whole member list in one page.
        data.put("size", "999999");
        // Subscribed on the io scheduler and observed on the main thread; the empty subscribe and
        // finally hooks mean no loading indicator is shown for this list, and the later
        // io-then-main switch still ends on the main thread.
        mModel.getProjectGroupMemberList(data)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<PeopleManagerInfo>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ArrayList<PeopleManagerInfo>> response) {
                        if (!response.isSuccess()) {
                            // The failure flag reaches the list first, and only then is the server
                            // message shown.
                            mRootView.getListBack(response.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                            mRootView.showMessage(response.getMessage());
                        } else {
                            mRootView.getListBack(response.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }

                });
    }

    /**
     * Sends one status code for all selected workers of the current group; status is sent as its
     * decimal text, so 1 becomes "1".
     */
    public void ignoreOrAgreeJoinGroup(int status) {
        // TextUtils.isEmpty is true for null as well as "", so with no selection a prompt is shown
        // and no request is made.
        if (TextUtils.isEmpty(mRootView.getPeopleIds())) {
            mRootView.showMessage("请选择工人");
            return;
        }
        HashMap<String, String> data = RequestHelper.getParams();
        data.put("ids", mRootView.getPeopleIds());
        data.put("status", status + "");
        // The group id comes from the view, not from a parameter, so the view must have it set
        // before this runs.
        data.put("id", mRootView.getprojectGroupId());
        mModel.ignoreOrAgreeJoinGroup(data)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Loading appears when the request is subscribed; doFinally hides it after
                    // success, error or disposal alike.
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<String> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        } else {
                            // The server's result string is handed to the view unchanged.
                            mRootView.ignoreOrAgreeSuccess(response.getResult());
                        }
                    }

                });

    }

    /**
     * Fetches one worker's wage details with type fixed to "1"; peopleId is final so the callback
     * can return it with the result, letting the view match the data to the worker.
     */
    public void getChangeWagesInfo(final String peopleId) {
        HashMap<String, String> data = RequestHelper.getParams();
        data.put("id", peopleId);
        data.put("type", "1");

        mModel.getChangeWagesInfo(data)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ChangeWageInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ChangeWageInfo> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        } else {
                            mRootView.getChangeWagesInfoSuccess(response.getResult(), peopleId);
                        }
                    }
                });
    }

    /**
     * Loads one page of recommended workers, 15 per page, with showStatus sent as the page number
     * and echoed back so the view knows which page answered. Each outcome ends in
     * getRecommendListBack: a server failure or a network error gives an empty list with the
     * failure flag, and a success gives the result or an empty list.
     */
    public void getRecommendData(String pid, final String showStatus) {
        HashMap<String, String> data = RequestHelper.getParams();
        data.put("projectGroupId", pid);
        data.put("pageNo", showStatus);
        data.put("pageSize", "15");
        mModel.getRecommendData(data)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<PeopleManagerInfo>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ArrayList<PeopleManagerInfo>> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            // An empty list is passed instead of the reply's result, so the view
                            // never receives null here.
                            mRootView.getRecommendListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL()
                                    , showStatus);
                        } else {
                            if (response.getResult() != null) {
                                mRootView.getRecommendListBack(response.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS()
                                        , showStatus);
                            } else {
                                // A successful reply with a null result is reported as an empty
                                // successful page.
                                mRootView.getRecommendListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS()
                                        , showStatus);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler deals with the error first; the view then still gets a
                        // list callback, so network errors and server failures reach it the same
                        // way.
                        super.onError(e);
                        mRootView.getRecommendListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL()
                                , showStatus);
                    }
                });
    }

    /**
     * Invites the given users into a group and, on success, shows a fixed confirmation and passes
     * usersId back to inviteSuccess. Unlike the list loads, this request and the next two are
     * subscribed on the main thread.
     */
    public void inviteJoin(String pgId, final String usersId) {
        HashMap<String, String> data = RequestHelper.getParams();
        data.put("id", pgId + "");
        data.put("usersId", usersId + "");
        mModel.joinInviter(data)

                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("邀请成功！");
                            mRootView.inviteSuccess(usersId);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }


                    }
                });

    }

    /**
     * Applies one wage to every job id the view returns from getJobIds; on success a fixed message
     * is shown and the view's refreshData is called, and on failure the server message is shown.
     */
    public void chageWages(String wage) {
        HashMap<String, String> data = RequestHelper.getParams();
        data.put("pgmIds", mRootView.getJobIds());
        data.put("wages", wage);
        mModel.chageWages(data)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("调整成功！");
                            mRootView.refreshData();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }


                    }
                });

    }

    /**
     * Sends the job ids the view has selected for removal; success shows a fixed message and calls
     * refreshData, while failure only shows the server message.
     */
    public void removeWorkers() {
        HashMap<String, String> data = RequestHelper.getParams();

        data.put("pgmIds", mRootView.getJobIds());
        mModel.removeWorkers(data)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("移除成功！");
                            mRootView.refreshData();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }


                    }
                });

    }

    /**
     * mErrorHandler feeds every ErrorHandleSubscriber above; all four fields are set in the
     * constructor and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
}
