/*
 * Requests one page of appointment-pay records for a given id and hands the list to the view,
 * together with a success or failure flag and the page that was asked for. getDetailList builds
 * the request parameters and calls the model. The network work runs on an IO thread and the
 * results arrive on the Android main thread, with a loading indicator shown for the life of the
 * request. Errors raised by the stream go to the injected RxErrorHandler. Server replies that
 * report failure are shown as a message and are still passed on to the view.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AppointInfoCtiem;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AppointPayCtimeContract;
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
public class AppointPayCtimePresenter extends BasePresenter<AppointPayCtimeContract.Model, AppointPayCtimeContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, so stream errors are handled in one place. onDestroy
     * clears it along with the other injected references.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AppointPayCtimePresenter(AppointPayCtimeContract.Model model, AppointPayCtimeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 获取列表
     */
    public void getDetailList(final String page, String id) {
        // Starts from the shared base parameters that RequestHelper supplies, then adds the id, a
        // fixed page size of 20 and the page string.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", id);
        params.put("size", "20");
        params.put("page", page);
        // retryWhen comes first, so failed attempts are retried before an error reaches the
        // subscriber. subscribeOn moves the request to an IO thread and observeOn moves the
        // results to the main thread. bindToLifecycle ends the subscription together with the
        // view, and doFinally hides the loading indicator on success, on error or on disposal.
        mModel.getList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<AppointInfoCtiem>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ArrayList<AppointInfoCtiem>> appointInfoCtiemBaseJson) {
                        // When the reply is marked unsuccessful, the server message is shown and
                        // getListSuccess is still called with GET_DATA_FAIL. This lets the view
                        // update its list state; the list passed is whatever result the reply
                        // carries.
                        if (!appointInfoCtiemBaseJson.isSuccess()) {
                            mRootView.showMessage(appointInfoCtiemBaseJson.getMessage());
                            mRootView.getListSuccess(appointInfoCtiemBaseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL(), page);
                        } else {
                            // When the reply succeeds but carries a null result, an empty list is
                            // passed instead, so on this branch the view always gets a non-null
                            // list with GET_DATA_SUCCESS.
                            if (appointInfoCtiemBaseJson.getResult() != null && appointInfoCtiemBaseJson.getResult() != null) {
                                mRootView.getListSuccess(appointInfoCtiemBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS(), page);
                            } else {
                                mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS(), page);
                            }
                        }
                    }
                });
    }
}
