/*
 * Drives the plan-commit screen. Each public method builds a request, calls the matching method on
 * the injected model, and hands the outcome back to the view. Every request follows the same
 * pipeline: retry with the configured count and delay, run the loading hooks on subscribe and on
 * finish, deliver results on the Android main thread, bind to the view's lifecycle, and route
 * stream errors through the injected RxErrorHandler. A BaseJson whose isSuccess is true goes to a
 * view callback; any other shows the server's message. Image upload can chain, because after a
 * successful upload the view is asked to upload the next index.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem;
import com.zenmetro.magicworkep.common.data.entity.PlanTaxBackInfo;
import com.zenmetro.magicworkep.common.data.entity.PlanTaxInfo;
import com.zenmetro.magicworkep.common.data.entity.TeamPlanDetailResponse;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.PlanCommitContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Activity-scoped, so one instance serves one screen. The model and view passed to BasePresenter
 * are reached here as mModel and mRootView.
 */
@ActivityScope
public class PlanCommitPresenter extends BasePresenter<PlanCommitContract.Model, PlanCommitContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    List<PlanProgressItem> mDatas;

    PlanCommitAdapter mAdapter;


    /**
     * Built through injection. The model and view go to BasePresenter first, and the remaining
     * arguments are stored as given.
     */
    @Inject
    public PlanCommitPresenter(PlanCommitContract.Model model, PlanCommitContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager,
            List<PlanProgressItem> mDatas, PlanCommitAdapter mAdapter) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        this.mDatas = mDatas;
        this.mAdapter = mAdapter;
    }

    /**
     * Runs the base teardown first, then drops the handler, manager, loader and application
     * references. mDatas and mAdapter keep theirs.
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
     * Passes the params map to the model unchanged. Because hideLoading sits in doFinally, the
     * loading state clears on success, on error and on disposal alike.
     */
    public void commitPlan(HashMap<String, Object> params) {
        mModel.commitPlan(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        // Only the response flag picks between commitSuccess and showing the
                        // message. Stream errors never reach onNext; the ErrorHandleSubscriber
                        // handles them instead.
                        if (response.isSuccess()) {
                            mRootView.commitSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests permissions through PermissionUtil, with RxPermissions bound to the view's
     * activity. When they are granted, the view shows a two-option picker that carries requesCode,
     * so the later pick can be routed back to the right slot. Both failure callbacks, including
     * the never-ask-again case, show the same message.
     */
    public void requestPermissions(final int requesCode) {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", new String[]{"拍照", "相册选择"}, requesCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请前往设置开启幻工外部存储权限便于访问相册");
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler);
    }

    /**
     * Uploads the file at localMedia's path as the multipart part "file", alongside the fixed form
     * fields role and type. On success the view receives the media, the server-assigned id and
     * requesCode. If index is not -1, the view is then asked to upload index+1 (for example, index
     * 0 leads to 1), so the view drives a sequential batch and decides when it ends. Passing -1
     * uploads one image with no follow-up.
     */
    public void commitImage(LocalMedia localMedia, int index, int requesCode) {
        File file = new File(localMedia.getPath());
        // OkHttp reads the file only when the body is written, so the path must still exist when
        // the request is sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String,RequestBody> maps = new HashMap<>();
        maps.put("role",role);
        maps.put("type",type);

        // The io() subscribeOn sits closest to the source, so that is where the upload runs. The
        // later main-thread subscribeOn only makes doOnSubscribe's showLoading run on the main
        // thread.
        mModel.commitImage(maps,filePart)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> response) {
                        if(response.isSuccess()){
                            // getResult is dereferenced without a check, so a success response
                            // must carry a result.
                            mRootView.showImage(localMedia,response.getResult().getId(), requesCode);
                            // -1 marks a single upload; any other value continues the chain at the
                            // next position.
                            if (index != -1 ) {
                                mRootView.commitImage(index+1,requesCode);
                            }
                        }else{
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Starts from RequestHelper.getParams2's base map and adds id and status. Note that ptId+""
     * turns a null ptId into the text "null" rather than leaving it null.
     */
    public void getPlanDetail(String ptId, String type) {
        HashMap<String, Object> params = RequestHelper.getParams2();
        params.put("id", ptId+"");
        params.put("status", type);
        mModel.getPlanDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TeamPlanDetailResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TeamPlanDetailResponse> response) {
                        if (response.isSuccess()) {
                            mRootView.getPlanDetailBack(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Same pipeline as getPlanDetail, with only the id key added; the result goes to
     * getTaxInfoBack.
     */
    public void getTaxInfo(String memberId) {
        HashMap<String, Object> params = RequestHelper.getParams2();
        params.put("id", memberId);
        mModel.getTaxInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PlanTaxInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PlanTaxInfo> response) {
                        if (response.isSuccess()) {
                            mRootView.getTaxInfoBack(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the amount and tax settings, with status fixed to "1". serviceHavetax goes under the
     * key type, and serviceIsIncludeOwnTax goes under serviceTariffing. The loading hooks are
     * empty, so this call shows no loading indicator. amount is final so the callback can hand it
     * back with the result, which lets the view match a reply to the amount it asked about.
     */
    public void computeShowPrice(String ptId,final String amount, String taxRate, String serviceHavetax, String serviceIsIncludeOwnTax) {
        HashMap<String, Object> params = RequestHelper.getParams2();
        params.put("ptId", ptId);
        params.put("amount", amount);
        params.put("taxRate", taxRate);
        params.put("type", serviceHavetax);
        params.put("serviceTariffing", serviceIsIncludeOwnTax);
        params.put("status", "1");
        mModel.computeShowPrice(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PlanTaxBackInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PlanTaxBackInfo> response) {
                        if (response.isSuccess()) {
                            mRootView.computeShowPriceBack(response.getResult(),amount);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
