/*
 * Drives the export-history screen: it fetches paged lists of exported wage forms and work-hour
 * forms, and deletes an export record. Each request method fills a map taken from
 * RequestHelper.getParams(), hands it to the model and runs the returned stream through one shared
 * chain: delayed retry, a loading indicator, main-thread delivery and disposal tied to the view's
 * lifecycle. Both list methods answer through one view callback carrying a list and a status
 * constant. A failed reply or an error therefore still reaches the view, as an empty list with the
 * fail status.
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
import com.zenmetro.magicworkep.common.data.entity.ExportFormInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.FormExportHistoryContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FormExportHistoryPresenter extends BasePresenter<FormExportHistoryContract.Model, FormExportHistoryContract.View> {

    /**
     * Given to every ErrorHandleSubscriber so request errors go through the shared handler; it is
     * set to null in onDestroy, so no request may be started after the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * FormExportHistoryPresenter_Factory calls this constructor with the arguments in this exact
     * order.
     */
    @Inject
    public FormExportHistoryPresenter(FormExportHistoryContract.Model model, FormExportHistoryContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the helper references are cleared so the destroyed screen
     * no longer holds them.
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
     * 导出记录列表--工资表
     */
    public void getWagesFormExportList(String pageNo,String exportType,String isFirstLoading) {
        // Every value goes in as a string, and the page size is fixed at 15, so changing it here
        // changes how many rows each pageNo returns.
        HashMap parmas = RequestHelper.getParams();
        parmas.put("pageNo",pageNo);
        parmas.put("pageSize","15");
        parmas.put("exportType",exportType);
        // retryWhen sits upstream of doOnSubscribe, so a retry resubscribes only the model call
        // and the loading indicator is shown once, not once per attempt; doFinally hides it after
        // success, error or lifecycle disposal.
        mModel.getWagesFormExportList(parmas)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ExportFormInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ExportFormInfo> exportFormInfoBaseJson) {
                        // A reply marked as failed shows its message and still gives the view its
                        // list callback, with an empty list and the fail status.
                        if(!exportFormInfoBaseJson.isSuccess()) {
                            mRootView.showMessage(exportFormInfoBaseJson.getMessage());
                            mRootView.getWagesListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A successful reply with no result is treated as an empty page with
                            // the success status, not as a failure.
                            if (exportFormInfoBaseJson.getResult() != null) {
                                mRootView.getWagesListSuccess(exportFormInfoBaseJson.getResult().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getWagesListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler deals with the error first; the view then gets the same
                        // empty list and fail status as for a failed reply.
                        super.onError(t);
                        mRootView.getWagesListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * 导出记录列表--工时表
     */
    public void getWorksFormExportList(String pageNo, String exportType, String isFirstLoading) {
        // Same request and reply handling as the wage list, but through the model's work-hour call
        // and getWorksListSuccess, so keep the two methods in step when changing either.
        HashMap parmas = RequestHelper.getParams();
        parmas.put("pageNo",pageNo);
        parmas.put("pageSize","15");
        parmas.put("exportType",exportType);
        mModel.getWorksFormExportList(parmas)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ExportFormInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ExportFormInfo> exportFormInfoBaseJson) {
                        if(!exportFormInfoBaseJson.isSuccess()) {
                            mRootView.showMessage(exportFormInfoBaseJson.getMessage());
                            mRootView.getWorksListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            if (exportFormInfoBaseJson.getResult() != null) {
                                mRootView.getWorksListSuccess(exportFormInfoBaseJson.getResult().getData(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getWorksListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getWorksListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * 删除导出历史记录
     */
    public void deleteExportHistory(String exportId) {
        // The record id is sent under the key "s", the only key added to the base map.
        HashMap parmas = RequestHelper.getParams();
        parmas.put("s",exportId);
        mModel.deleteExportHistory(parmas)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On a failed reply only the message is shown and the delete callback is
                        // skipped; errors go to the base ErrorHandleSubscriber, since onError is
                        // not overridden here.
                        if(!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                        } else {
                            // The callback carries no id, so the view has to remember which record
                            // it asked to delete.
                            mRootView.deleteExportHistorySuccess();
                        }
                    }
                });
    }
}
