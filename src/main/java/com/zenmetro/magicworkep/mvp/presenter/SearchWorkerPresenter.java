/*
 * Drives a worker search screen: it searches workers by a text that may be a phone number or a
 * name, sends company invites, fetches job choices for an invitation, sends a join invite and
 * fetches an invite result. Every request starts from a RequestHelper map, adds its own keys and
 * runs through the same pipeline: retry, IO subscription, main-thread delivery, a loading
 * indicator around the call and disposal tied to the view's lifecycle. Stream errors go to the
 * injected RxErrorHandler, while a decoded response with a failed status only shows its server
 * message. Several callbacks hand back ids the caller supplied rather than values read from the
 * response.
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
import com.zenmetro.magicworkep.common.data.entity.InviteResult;
import com.zenmetro.magicworkep.common.data.entity.SearchResult;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.SearchWorkerContract;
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
public class SearchWorkerPresenter extends BasePresenter<SearchWorkerContract.Model, SearchWorkerContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, which reports stream errors through it; it is set to
     * null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger supplies all six arguments; the model and view go to BasePresenter, which exposes
     * them to this class as mModel and mRootView.
     */
    @Inject
    public SearchWorkerPresenter(SearchWorkerContract.Model model, SearchWorkerContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * BasePresenter tears down first, then the references to the injected objects are dropped.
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
     * 按手机号或姓名搜索工人
     *
     * @param workerData
     * @param projectGroupId
     * @param page
     */

    public void getWorkerByPhoneOrName(String workerData, String projectGroupId, String page) {

        // TextUtils.isEmpty is true for null or "", so a blank search shows a prompt and sends
        // nothing; text made only of spaces still goes through.
        if (TextUtils.isEmpty(workerData)) {
            mRootView.showMessage("请输入要搜索的内容");
            return;
        }

        // For text "abc", group "7" and page "1", the request gains id "7", name "abc", page "1"
        // and size "20"; the text goes under name whether it is a phone number or a name.
        HashMap params = RequestHelper.getParams();
        params.put("id", projectGroupId);
        params.put("name", workerData);
        params.put("page", page);
        params.put("size", "20");

        mModel.getWorkerByPhoneOrName(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SearchResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<SearchResult>> arrayListBaseJson) {
                        // A failed status shows the message only; no list callback fires, so the
                        // view keeps whatever it already shows.
                        if (!arrayListBaseJson.isSuccess()) {
                            mRootView.showMessage(arrayListBaseJson.getMessage());
                        } else {
                            // A success with no result is reported through searchError instead of
                            // an empty list; only a non-null result reaches searchSuccess with the
                            // success flag.
                            if (arrayListBaseJson.getResult() == null) {
                                mRootView.searchError();
                            } else {
                                mRootView.searchSuccess(arrayListBaseJson.getResult() == null ? new ArrayList<>() : arrayListBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }
                });

    }

    /**
     * Variant without a project group: the text is sent under key instead of name, and the
     * response is handled the same way as in getWorkerByPhoneOrName, including the blank-text
     * prompt.
     */
    public void getWorkerByPhoneOrNameByC(String workerData, String page) {

        if (TextUtils.isEmpty(workerData)) {
            mRootView.showMessage("请输入要搜索的内容");
            return;
        }

        HashMap params = RequestHelper.getParams();
        params.put("key", workerData);
        params.put("page", page);
        params.put("size", "20");

        mModel.getWorkerByPhoneOrNameByC(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SearchResult>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<SearchResult>> arrayListBaseJson) {
                        if (!arrayListBaseJson.isSuccess()) {
                            mRootView.showMessage(arrayListBaseJson.getMessage());
                        } else {
                            if (arrayListBaseJson.getResult() == null) {
                                mRootView.searchError();
                            } else {
                                mRootView.searchSuccess(arrayListBaseJson.getResult() == null ? new ArrayList<>() : arrayListBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }
                });

    }

    /**
     * 直接邀请工人加入企业
     */
    public void inviteJoinCompany(String ids) {
        // Uses getParams2 rather than getParams as its base map; ids is sent as a single string
        // exactly as the caller passed it.
        HashMap params = RequestHelper.getParams2();
        params.put("ids", ids);

        mModel.inviteJoinCompany(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On success the same ids string is handed back so the view can tell which
                        // workers the invite was for; the response body is not read.
                        if (baseJson.isSuccess()) {
                            mRootView.inviteJoinCompanySuccess(ids);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    public void getInvitationChoiceJob(String usersId, String projectGroupId) {
        HashMap params = RequestHelper.getParams();
        // The user id is sent under the key userId here, while joinInvite sends it as usersId.
        params.put("projectGroupId", projectGroupId);
        params.put("userId", usersId);

        mModel.getInvitationChoiceJob(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SelectOrder>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<SelectOrder>> arrayListBaseJson) {
                        // On success the result list goes to the view's selection dialog together
                        // with the caller's usersId, which is not taken from the response.
                        if (arrayListBaseJson.isSuccess()) {
                            mRootView.showSelectJobDialog(arrayListBaseJson.getResult(), usersId);
                        } else {
                            mRootView.showMessage(arrayListBaseJson.getMessage());
                        }
                    }
                });
    }

    public void joinInvite(String id, String usersId) {
        HashMap params = RequestHelper.getParams();
        // Both values are sent as given, with no empty check before the request.
        params.put("id", id);
        params.put("usersId", usersId);

        mModel.getJoinInvite(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                        // Success reports back the usersId the caller passed, not anything from
                        // the response.
                        if (baseJson.isSuccess()) {
                            mRootView.joinInviteSuccess(usersId);
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * b is not sent with the request. It is only handed back to getResultSuccess along with the
     * result. A failed response shows the server message.
     */
    public void getInviteResult(boolean b) {
        // Only the base map from getParams is sent; no keys are added for this request.
        HashMap params = RequestHelper.getParams();

        // Of the observeOn steps after doFinally, the last one, the main thread, decides where
        // onNext runs, so the view calls below stay on the UI thread.
        mModel.getInviteResult(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<InviteResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<InviteResult> inviteResultBaseJson) {

                        if (inviteResultBaseJson.isSuccess()) {
                            mRootView.getResultSuccess(inviteResultBaseJson.getResult(), b);
                        } else {
                            mRootView.showMessage(inviteResultBaseJson.getMessage());
                        }
                    }
                });

    }
}
