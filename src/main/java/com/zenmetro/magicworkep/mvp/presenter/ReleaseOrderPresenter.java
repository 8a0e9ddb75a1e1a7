/*
 * Drives a screen that builds and submits a new order. It loads worker types in two levels from
 * the model (the top level with id "0", then the children of a chosen entry), uploads picked
 * images, and checks and then posts the form. Each network call uses the same RxJava chain: retry
 * with delay, run the request on an io thread, show loading on subscribe and hide it when the
 * stream ends, deliver on the main thread, and dispose with the view's lifecycle. Results go back
 * through view callbacks, and a failure flagged inside the JSON wrapper becomes a message. Form
 * values are read from the view at submit time, and checkContent must pass before getConfirmData
 * builds the request.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ReleaseOrderContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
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
 * Scoped to the activity component; mModel and mRootView come from BasePresenter and are used by
 * every request method below.
 */
@ActivityScope
public class ReleaseOrderPresenter extends BasePresenter<ReleaseOrderContract.Model, ReleaseOrderContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber and to the permission request, so transport errors and
     * permission errors are routed through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this through ReleaseOrderPresenter_Factory, which supplies the six arguments
     * in this order.
     */
    @Inject
    public ReleaseOrderPresenter(ReleaseOrderContract.Model model, ReleaseOrderContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the held references, including the cached
     * worker-type list. Methods should not be called after this, because the subscribers and the
     * permission request would receive a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.leader = null;
        workerTypes = null;
    }

    private WorkerType leader;
    /**
     * Top-level worker types from the last successful showSelectWorkType call; null until then and
     * after onDestroy.
     */
    private ArrayList<WorkerType> workerTypes;

    public void showSelectWorkType() {
        HashMap<String, String> params = RequestHelper.getParams();// 添加公共参数
        params.put("id", "0");//一级工种为0
        // doFinally hides the loading view after success, error or disposal, so the indicator is
        // cleared even when the lifecycle binding cancels the request.
        mModel.getAllWorkerType(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<WorkerType>> json) {
                        // isSuccess only covers answers that arrived; transport errors and
                        // exhausted retries skip onNext and go to mErrorHandler through
                        // ErrorHandleSubscriber.
                        if (json.isSuccess()) {
                            // The list is cached before it is shown so that it outlives this
                            // callback; the true flag is passed to the view unchanged.
                            workerTypes = json.getResult();
                            mRootView.showSelectWorkType(workerTypes, true);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the children of the chosen top-level type. A null leader, or one with a null id, sends
     * no request and shows nothing.
     */
    public void showSecondWorkType(WorkerType leader) {
        HashMap<String, String> params = RequestHelper.getParams();// 添加公共参数
        if (leader != null && leader.getId() != null) {
            // Appending "" turns the id into its string form, so an id of 12 is sent as "12".
            params.put("id", leader.getId() + "");
            mModel.getAllWorkerType(params)
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerType>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<ArrayList<WorkerType>> json) {
                            if (json.isSuccess()) {
                                // The parameter leader, not the field with the same name, is
                                // passed back, so the view knows which parent this child list
                                // belongs to.
                                mRootView.showSecondWorkTypePicker(json.getResult(), leader);
                            } else {
                                mRootView.showMessage(json.getMessage());
                            }
                        }
                    });
        }
    }


    /**
     * 请求权限
     */
    public void requestPermissions() {
        // The request goes through RxPermissions, which is built on the view's activity. When it
        // is granted, the view shows a chooser with a title and two options.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.showListSelectDialog("上传图片", "拍照", "相册选择");
            }

            // A single denial and a permanent denial both show the same prompt pointing the user
            // to the settings.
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
     * 拍照
     */
    public void toPhotoGraph(Activity activity) {
        // Opens the camera for images only. Both pickers use request code 999, so results from
        // either arrive with the same code.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .forResult(999);

    }

    /**
     * 相册
     */
    public void toAlum(Activity activity, int count) {
        // count is the number of images already chosen and keeps the total at nine: with 3 chosen,
        // up to 6 more can be picked. Callers should keep count below 9 so that the maximum stays
        // at least the minimum of 1.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9 - count)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)//多选
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)//裁剪
                .compress(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)//自由裁剪
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(true)
                .previewEggs(true)
                .forResult(999);
    }

    //上传图片
    public void commitImage(LocalMedia media) {
        // Builds a multipart request: the file part under the form name "file" with the file's own
        // name, plus two fixed text parts, "role" and "type", sent as a map.
        File file = new File(media.getPath());
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> body2 = new HashMap<>();
        body2.put("role", role);
        body2.put("type", type);
        // The subscribeOn closest to the source decides where the upload runs, so it runs on io.
        // The later subscribeOn(main) makes the subscription reach doOnSubscribe on the main
        // thread, so showLoading touches the view there.
        mModel.commitImage(body2, body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条（终止事件发射）
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> json) {
                        if (json.isSuccess()) {
                            // Pairs the local media with the id the server returned for the
                            // uploaded file.
                            mRootView.showImage(media, json.getResult().getId());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });


    }

    //上传图片
    public void commitImage(LocalMedia media, int pos) {
        // Does the same upload as the single-image overload, but as one step of a sequence driven
        // by the view, where pos is the index of this item.
        File file = new File(media.getPath());
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        RequestBody role = RequestBody.create(MediaType.parse("multipart/form-data"), "1003");
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> body2 = new HashMap<>();
        body2.put("role", role);
        body2.put("type", type);
        mModel.commitImage(body2, body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条（终止事件发射）
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UploadFile>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UploadFile> json) {
                        if (json.isSuccess()) {
                            mRootView.showImage(media, json.getResult().getId());
                            // Passing null media with pos + 1 asks the view to continue with the
                            // next index, so success at pos 0 calls back with 1. A server failure
                            // or an error makes no callback, so the sequence stops at pos.
                            mRootView.commitImage(null, pos + 1);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }


    /**
     * 发布新订单
     */
    public void confirmProjectGroup() {
        // checkContent returns true when something is missing, after it has already shown any
        // message, so submission stops here without a request.
        if (checkContent()) return;
        HashMap<String, String> params = getConfirmData();
        // On success the result goes to the view's toPayDetail. A server failure shows its message
        // with the same code 4 that the validation messages use.
        mModel.confirmProjectGroup(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())//线程调度器,设置器否会对之后的线程切换，观察者有关
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity/Fragment同步
                .subscribe(new ErrorHandleSubscriber<BaseJson<ConfirmProjectInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ConfirmProjectInfo> json) {
                        if (json.isSuccess()) {
                            mRootView.toPayDetail(json.getResult());
                        } else {
                            mRootView.showMessage(4, json.getMessage());
                        }
                    }
                });


    }

    /**
     * Adds every form field from the view on top of RequestHelper's common parameters. The
     * work-type list is requested with false, while checkContent asks with true.
     */
    public HashMap<String, String> getConfirmData() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("pId", mRootView.getprojectId());
        params.put("beginDate", mRootView.getTimeLimitBegin());
        params.put("endDate", mRootView.getTimeLimitEnd());
        params.put("wtSubList", mRootView.getUsersWorkTypeSonJson(false));
        params.put("describe", mRootView.getDescribe());
        params.put("fileIds", mRootView.getfileIds());
        params.put("projectGroupName", mRootView.getOrderName());
        params.put("welfareLabel", mRootView.getWelfareLabel());
        return params;
    }

    /**
     * Checks in this order: project id, order name, a positive work-type count, both dates, then
     * the work-type JSON. The first failure shows its message and returns true, and false means
     * the form may be sent.
     */
    public boolean checkContent() {
        if (TextUtils.isEmpty(mRootView.getprojectId())) {
            mRootView.showMessage(4, "请完善项目信息");
            return true;
        } else if (TextUtils.isEmpty(mRootView.getOrderName())) {
            mRootView.showMessage(4, "请填写订单名称");
            return true;
        } else if (mRootView.getWorkTypeCount() <= 0) {
            mRootView.showMessage(4, "请完善您要招聘的工种信息");
            return true;
        } else if (TextUtils.isEmpty(mRootView.getTimeLimitBegin()) || TextUtils.isEmpty(mRootView.getTimeLimitEnd())) {
            mRootView.showMessage(4, "请完善工作周期");
            return true;
        } else if (mRootView.getUsersWorkTypeSonJson(true).equals("error")) {

            return true;
        }

        return false;
    }

    /**
     * Returns true only when the project id is empty, the work-type count is positive, both dates
     * are empty, and the work-type JSON is empty or "error"; every other case returns false.
     */
    public boolean checkContent222() {
        if (!TextUtils.isEmpty(mRootView.getprojectId())) {
            return false;
        } else if (mRootView.getWorkTypeCount() <= 0) {
            return false;
        } else if (TextUtils.isEmpty(mRootView.getTimeLimitBegin()) && TextUtils.isEmpty(mRootView.getTimeLimitEnd())) {
            String usersWorkTypeSonJson = mRootView.getUsersWorkTypeSonJson(false);
            return TextUtils.isEmpty(usersWorkTypeSonJson) || usersWorkTypeSonJson.equals("error");
        }
        return false;
    }


    /**
     * 其他福利
     */
    public void getAllWorktypes() {
        // Requests a list of WorkerType entries with type "1" and hands it to the view's
        // getAllWorktypesBack; a server failure shows its message with code 4.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("type", "1");
        mModel.getAllWorktypes(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())//线程调度器,设置器否会对之后的线程切换，观察者有关
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使Disposable和Activity/Fragment同步
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<WorkerType>> json) {
                        if (json.isSuccess()) {
                            mRootView.getAllWorktypesBack(json.getResult());
                        } else {
                            mRootView.showMessage(4, json.getMessage());
                        }
                    }
                });
    }

}
