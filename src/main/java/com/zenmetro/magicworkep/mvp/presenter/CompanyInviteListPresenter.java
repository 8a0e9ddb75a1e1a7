/*
 * Loads pages of company invitations for a view and sends the user's accept-or-refuse answer for
 * one invitation. Each answer is a single call through the injected model. Both calls build their
 * parameters from RequestHelper and retry failed requests via RetryWithDelay. They run the request
 * on the IO scheduler, deliver results on the main thread, show a loading indicator on subscribe,
 * hide it in doFinally, and stop when the view's lifecycle ends. Failures the server reports
 * inside BaseJson arrive in onNext and are shown as a message. Errors left over after the retries
 * go to the RxErrorHandler through ErrorHandleSubscriber.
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
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteItem;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CompanyInviteListContract;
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
public class CompanyInviteListPresenter extends BasePresenter<CompanyInviteListContract.Model, CompanyInviteListContract.View> {
    /**
     * Injected collaborators are set to null in onDestroy, so nothing may use them after the
     * presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CompanyInviteListPresenter(CompanyInviteListContract.Model model, CompanyInviteListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Requests one page of twenty invitations. It hands the view the list, a success or failure
     * flag from ShowListView, and the same page string it was given, so the view can tell which
     * page the result belongs to.
     */
    public void getList(String page) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("size", "20");
        params.put("page", page);
        // doFinally hides the loading indicator in every case: when the request completes, when it
        // fails after its retries, or when the lifecycle binding disposes it.
        mModel.getList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<CompanyInviteItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<CompanyInviteItem>> json) {
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            // On a server-side failure the result is passed through unchanged and
                            // may be null, so the view must handle a null list whenever the
                            // failure flag is set.
                            mRootView.getListBack(json.getResult(), ShowListView.Companion.getGET_DATA_FAIL(), page);
                        } else {
                            if (json.getResult() != null) {
                                mRootView.getListBack(json.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS(), page);
                            } else {
                                // A successful response with no result becomes an empty list, so
                                // with the success flag the view always receives a non-null list.
                                mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS(), page);
                            }
                        }
                    }
                });
    }

    /**
     * Sends type as decimal text under "status" (type 1 becomes "1") together with the invitation
     * id. On success the same type is handed back to the view so it knows which answer was
     * accepted by the server.
     */
    public void agreeOrRefused(int type, String id) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("status", "" + type);
        params.put("id", id);
        mModel.agreeOrRefused(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson json) {
                                   if (json.isSuccess()) {
                                       mRootView.agreeOrRefusedSuccess(type);
                                   } else {
                                       mRootView.showMessage(json.getMessage());
                                   }
                               }
                           }
                );
    }
}
