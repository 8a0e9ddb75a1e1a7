/*
 * Loads a paged worker list and sends a join invitation, each by building a request map from
 * RequestHelper.getParams and running the model call on an io thread with retries, results
 * delivered on the main thread. The list request shows no loading indicator, while the invite
 * shows and hides one; both end with the view's lifecycle and send errors to RxErrorHandler. A
 * successful invitation asks the view to refresh its list.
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
import com.zenmetro.magicworkep.common.data.entity.OrderInviteInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.InvitWorkerContract;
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
public class InvitWorkerPresenter extends BasePresenter<InvitWorkerContract.Model, InvitWorkerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InvitWorkerPresenter(InvitWorkerContract.Model model, InvitWorkerContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * BasePresenter tears down first, then the injected references are dropped; requests must not
     * start afterwards, because each subscriber needs mErrorHandler.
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
     * 列表
     */
    public void getList(String page, String usersId, String name) {
        // Size is always "20" and page is passed through; name is put even when null or empty, so
        // callers hand over the search text as is.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("size", "20");
        params.put("page", page);
        params.put("usersId", usersId);
        params.put("name", name);
        // doOnSubscribe and doFinally do nothing here, so paging and refreshing show no loading
        // indicator; retries and lifecycle binding work as in inviteJoin.
        mModel.getWorkersList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<OrderInviteInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<OrderInviteInfo>> baseJson) {
                        // A failed response still reaches the view with GET_DATA_FAIL and its
                        // result, which may be null; a success with a null result is replaced by
                        // an empty list, so success always delivers a non-null list.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                            mRootView.getWorkersListSuccess(baseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            if (baseJson.getResult() != null) {
                                mRootView.getWorkersListSuccess(baseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getWorkersListSuccess(new ArrayList<OrderInviteInfo>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }
                });
    }

    /**
     * 邀请加入
     */
    public void inviteJoin(String id, String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        // String concatenation turns a null id or usersId into the text "null" instead of failing
        // at this point.
        params.put("id", "" + id);
        params.put("usersId", "" + usersId);
        mModel.joinInviter(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Success shows the confirmation with code 2 and reloads the list; failure
                        // shows the server message with code 4 and leaves the list unchanged.
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage(2, "邀请成功！");
                            mRootView.refreshList();
                        } else {
                            mRootView.showMessage(4, baseJson.getMessage());
                        }
                    }
                });
    }


}
