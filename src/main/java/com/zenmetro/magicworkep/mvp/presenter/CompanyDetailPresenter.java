/*
 * Drives a company detail screen. Each public method builds a request parameter map, calls one
 * model method, and hands either the result or the server's message to the view. Every request
 * shares one Rx pipeline: retry with the configured count and delay, work on the IO scheduler,
 * results on the Android main thread, loading shown on subscribe and hidden in doFinally, and
 * disposal tied to the view lifecycle. Image upload is a two-step chain: commitImage(LocalMedia)
 * uploads the file, and its result feeds commitImage(String, String), which records the upload and
 * then shows the image. onDestroy nulls the injected error handler, so requests started after it
 * would hand a null handler to their subscribers.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyHomeIntroduce;
import com.zenmetro.magicworkep.common.data.entity.CompanyProjectItem;
import com.zenmetro.magicworkep.common.data.entity.TeamHistoryPjInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CompanyDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class CompanyDetailPresenter extends BasePresenter<CompanyDetailContract.Model, CompanyDetailContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, which routes errors that remain after all retries to
     * it; also passed to the camera permission check.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * All six dependencies arrive through the constructor, so they are set before any request
     * method can run.
     */
    @Inject
    public CompanyDetailPresenter(CompanyDetailContract.Model model, CompanyDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Requests one page of praise info. pageNum and pageSize are sent as decimal strings; for
     * example, page 2 of size 20 gives page="2" and size="20". isRefresh is not sent; it only
     * travels back to the view with the result.
     */
    public void getPraises(boolean isRefresh, int pageNum, int pageSize, String compId, String comType){
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("comId", compId);
        map.put("page", pageNum + "");
        map.put("size", pageSize + "");
        map.put("comType", comType);
        // retryWhen sits above subscribeOn and doOnSubscribe, so a retry resubscribes only to the
        // model call. The loading indicator is therefore shown once and hidden once, after the
        // last attempt succeeds or fails.
        mModel.getPraiseInfo(map)
        .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CompanyDetailInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CompanyDetailInfo> data) {
                        // A response that arrives but reports failure is not an Rx error. It is
                        // not retried, and only its message is shown.
                        if (data.isSuccess()){
                            mRootView.showPraiseInfo(data.getResult(), isRefresh);
                        }else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Same pipeline as getPraises, but keyed by companyId with status fixed to "2"; no comType is
     * sent.
     */
    public void getProjects(boolean isRefresh, int pageNum, int pageSize, String compId){
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("page", pageNum + "");
        map.put("size", pageSize + "");
        map.put("companyId", compId);
        map.put("status", "2");

        mModel.getProjects(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<CompanyProjectItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<CompanyProjectItem>> projectData) {
                        if (projectData.isSuccess()){
                            mRootView.getProjectsBack(projectData.getResult(), isRefresh);
                        }else {
                            mRootView.showMessage(projectData.getMessage());
                        }

                    }
                });
    }

    /**
     * position is not sent to the server. It and teamId are handed to applySuccess only when the
     * response reports success, right after a fixed success message.
     */
    public void applyToJoin(int position, String teamId){
        HashMap<String, String> params = RequestHelper.getParams();
        // The "" + teamId concatenation turns a null teamId into the text "null" instead of
        // failing.
        params.put("id", "" + teamId);
        mModel.applyToJoin(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> data) {
                        if (data.isSuccess()){
                            mRootView.showMessage("申请成功");
                            mRootView.applySuccess(position, teamId);
                        }else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }


    /**
     * Runs the camera permission check first. The photo-or-album choice dialog appears only when
     * the callback fires, and index is passed to that dialog unchanged.
     */
    public void checkPermissionAndSelectPic(Activity activity, int index){


        UIUtilsKt.checkCameraP(activity, mErrorHandler, mRootView, () -> {
            UIUtilsKt.showListSelectDialogUI("请选择图片", activity, index, "拍照", "相册选择");
            // The callback type expects a return value, so the lambda returns null after showing
            // the dialog.
            return null;
        });
    }

    /**
     * Loads the company's home introduction for compId and comType and passes it to
     * showDetailData; no paging parameters are used.
     */
    public void initData(String compId, String comType){
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("comId", compId);
        map.put("comType", comType);

        mModel.getCompanyInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CompanyHomeIntroduce>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CompanyHomeIntroduce> data) {
                        if (data.isSuccess()){
                            mRootView.showDetailData(data.getResult());
                        }else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 上传图片
     */
    public void commitImage(LocalMedia images) {

        // images.getPath() is treated as a local file path. OkHttp reads the file when the request
        // body is written, not at this point.
        File file = new File(images.getPath());
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as the multipart part named "file", under its own file name.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);


        // role and type are sent as extra multipart form fields with fixed text values.
        RequestBody role =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "1003");
        RequestBody type =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("role", role);
        map.put("type", type);
       // Here subscribeOn comes before retryWhen. Retries still resubscribe to the IO-scheduled
       // upload, and the loading indicator again covers all attempts once.
       mModel.commitImage(map, body)
               .subscribeOn(Schedulers.io())
               .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
               .observeOn(AndroidSchedulers.mainThread())
               .doOnSubscribe(disposable -> mRootView.showLoading())
               .doFinally(() -> mRootView.hideLoading())
               .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
               .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                   @Override
                   public void onNext(BaseJson<UploadFile> data) {
                       if (data.isSuccess()){
                            // On success, the upload result's id and getRubbish() value start the
                            // second request from inside this onNext.
                            commitImage(data.getResult().getId(), data.getResult().getRubbish());
                       }else {
                           mRootView.showMessage(data.getMessage());
                       }
                   }
               });
    }

    /**
     * Second upload step. Only rubbishId is sent; imageUrl stays local and is shown by the view
     * only after the server confirms.
     */
    public void commitImage(String id, String imageUrl) {

        HashMap<String, String> params = RequestHelper.getParams();
        params.put("rubbishId", id);
        mModel.updatePic(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    // The raw BaseJson type is enough because only isSuccess and getMessage are
                    // read from this response.
                    @Override
                    public void onNext(BaseJson data) {
                        if (data.isSuccess()){
                            mRootView.showImage(imageUrl);
                            mRootView.showMessage("上传成功");
                        }else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches one page of history projects by compId and comType. It uses the same retry, loading
     * and success-or-message handling as the other list calls, and isRefresh is passed back to the
     * view unchanged.
     */
    public void getHistoryProjects(boolean isRefresh, int pageNum, int pageSize, String compId, String comType) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("comId", compId);
        params.put("comType", comType);
        params.put("page", "" + pageNum);
        params.put("size", "" + pageSize);
        mModel.getHistoryProjects(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<TeamHistoryPjInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<TeamHistoryPjInfo>> data) {

                        if (data.isSuccess()){
                            mRootView.showHisProjects(data.getResult(), isRefresh);
                        }else {
                            mRootView.showMessage(data.getMessage());
                        }

                    }
                });
    }
}
