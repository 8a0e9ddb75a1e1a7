/*
 * Presenter for a paged list of company invite items and two actions on them. Each request method
 * builds its parameters from RequestHelper.getParams() and runs the model call on the io scheduler
 * with retries. It reports on the main thread, shows a loading indicator while the call is live
 * and binds the subscription to the view's lifecycle. Transport errors go to the RxErrorHandler,
 * and a reply whose success flag is false is shown as its message.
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
import com.zenmetro.magicworkep.mvp.contract.ApplyInCompanyListContract;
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
public class ApplyInCompanyListPresenter extends BasePresenter<ApplyInCompanyListContract.Model, ApplyInCompanyListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ApplyInCompanyListPresenter(ApplyInCompanyListContract.Model model, ApplyInCompanyListContract.View rootView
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

    /**
     * The base teardown runs first, then the helpers are cleared. Each request method builds its
     * subscriber from mErrorHandler, so these methods are meant to be called only before this
     * point.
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
     * Loads one page with a fixed size of 20. page is the page number as a string, and only "1"
     * triggers the invite-header handling below.
     */
    public void getList(String page) {
        HashMap map = RequestHelper.getParams();
        map.put("size", "20");
        map.put("page", page);
        // RetryWithDelay resubscribes to the model call after an error, up to the configured count
        // and with the configured delay. hideLoading sits in doFinally, so it runs after success,
        // after error and after disposal.
        mModel.getList(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<CompanyInviteItem>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<ArrayList<CompanyInviteItem>> json) {
                // A failed reply still reaches the view, with the fail code and the result exactly
                // as received, which may be null.
                if (!json.isSuccess()) {
                    mRootView.showMessage(json.getMessage());
                    mRootView.getListBack(json.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                    return;
                }
                if (json.getResult() != null) {
                    // On the first page the leading item is checked. If its type is set, it is
                    // removed from the list and shown as the invite header; otherwise the header
                    // is cleared. Example: page "1" with [A(type set), B, C] gives
                    // setInviteInfo(A) and the list [B, C]. With [A(type null), B], the header is
                    // cleared and both items stay. Later pages and empty first pages leave the
                    // header as it was.
                    if (json.getResult().size() > 0 && page.equals("1")) {
                        CompanyInviteItem info = json.getResult().get(0);

                        if (info.getType() != null) {
                            json.getResult().remove(info);
                            mRootView.setInviteInfo(info);
                        } else {
                            mRootView.setInviteInfo(null);
                        }
                    }

                    mRootView.getListBack(json.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                } else {
                    // A missing result is reported as an empty successful page, not as a failure.
                    mRootView.getListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                }
            }
        });
    }

    /**
     * Sends status for the item id. On success the view receives the same status back, so it can
     * tell which choice went through.
     */
    public void agreeOrRefused(String id, int status) {
        HashMap map = RequestHelper.getParams();
        // Both values become strings by concatenation, so a null id is sent as the text "null".
        map.put("status", "" + status);
        map.put("id", "" + id);
        mModel.agreeOrRefused(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    mRootView.agreeOrRefusedSuccess(status);
                } else {
                    mRootView.showMessage(json.getMessage());
                }
            }
        });
    }

    /**
     * Same flow as above for a cancel request by id. Only the success flag of the reply is read.
     */
    public void cancelApplyIn(String id) {
        HashMap map = RequestHelper.getParams();
        map.put("id", id);

        mModel.cancelApplyIn(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson json) {
                if (json.isSuccess()) {
                    mRootView.cancelApplyInSuccess();
                } else {
                    mRootView.showMessage(json.getMessage());
                }
            }
        });
    }
}
