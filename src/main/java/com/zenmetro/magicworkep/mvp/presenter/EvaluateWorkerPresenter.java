/*
 * Drives the screen for rating a worker or a team: each public method builds a parameter map,
 * calls one model request and hands the parsed BaseJson back to the view. All six requests share
 * one pipeline: retry with delay on error, run on the io scheduler, show loading on subscribe and
 * hide it in doFinally, dispose with the view's lifecycle, and send stream errors to the injected
 * RxErrorHandler. A BaseJson that reports failure only shows its message, while a successful one
 * reaches a view callback. Tag and detail loads fill the form first, and commitEvaluate reads the
 * chosen tags and score back from the view to submit them.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo;
import com.zenmetro.magicworkep.common.data.entity.GoToComment;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.EvaluateWorkerContract;
import com.zenmetro.magicworkep.mvp.ui.activity.EvaluateWorkerActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EvaluateWorkerPresenter extends BasePresenter<EvaluateWorkerContract.Model, EvaluateWorkerContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber, so stream errors that survive the retries reach one
     * shared handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public EvaluateWorkerPresenter(EvaluateWorkerContract.Model model, EvaluateWorkerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Drops the injected references after the base class teardown, so the presenter no longer
     * holds the handler, app manager, image loader or application.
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
     * Loads the tag list for the chosen rating mode and passes it to getTagsSuccess; the view
     * needs it before commitEvaluate, which refuses to submit while no tag is selected.
     */
    public void getEvaluateTag(int mEvaluateType) {
        HashMap<String, String> map = RequestHelper.getEmptyRequestMap();
        // Worker mode sends type 3 and any other mode sends type 1, with parentType fixed at 1;
        // for example, a non-worker mode sends type=1 and parentType=1.
        map.put("type", mEvaluateType == EvaluateWorkerActivity.Companion.getPRAISE_TYPE_WORKER() ? "3" : "1");
        map.put("parentType", "1");
        // The retry sits upstream of doOnSubscribe, so a retry resubscribes only the request and
        // showLoading runs once per call; doFinally hides it on success, on the final error or on
        // disposal.
        mModel.getTagsByType(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DissmissalTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<DissmissalTag>> result) {
                        // A response that parsed but reports failure is not an Rx error, so it
                        // bypasses the error handler and only shows the server message.
                        if (result.isSuccess()) {
                            mRootView.getTagsSuccess(result.getResult());

                        } else {
                            mRootView.showMessage(result.getMessage());
                        }


                    }
                });
    }

    /**
     * Loads an existing rating keyed by pgId and passes it to getDtoSuccess, the same callback
     * getEvaluatedBySub uses, so both requests fill the view the same way.
     */
    public void getEvaluatedById(String pgId) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("pgId", pgId);
        mModel.getEvaluatedById(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<EvaluateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<EvaluateInfo> result) {
                        if (result.isSuccess()) {
                            mRootView.getDtoSuccess(result.getResult());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as getEvaluatedById, but keyed by ptId plus a type string that is sent unchanged;
     * both end in getDtoSuccess.
     */
    public void getEvaluatedBySub(String ptId, String type) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("ptId", ptId);
        map.put("type", type);
        mModel.getEvaluatedBySub(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<EvaluateInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<EvaluateInfo> result) {
                        if (result.isSuccess()) {
                            mRootView.getDtoSuccess(result.getResult());

                        } else {
                            mRootView.showMessage(result.getMessage());
                        }


                    }
                });
    }

    /**
     * Fetches the form data for a ptId and type; the result goes to getEvaluateInfoSuccess, which
     * it shares with getEvaluateInfo, a method that keys by pgId and role instead.
     */
    public void getEvaluateInfoSub(String ptId, String type) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("ptId", ptId);
        map.put("type", type);
        mModel.getEvaluateInfoSub(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GoToComment>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<GoToComment> result) {
                        if (result.isSuccess()) {

                            mRootView.getEvaluateInfoSuccess(result.getResult());

                        } else {
                            mRootView.showMessage(result.getMessage());
                        }


                    }
                });
    }

    /**
     * Submits a rating. The id argument becomes pgId in worker mode and ptId otherwise, and the
     * tags and score are read from the view at call time rather than passed in.
     */
    public void commitEvaluate(String id, String role, String memberId, String usersId, int mEvaluateType, boolean anonymousStatus, String type) {
        HashMap<String, String> map = RequestHelper.getParams();
        if (mEvaluateType == EvaluateWorkerActivity.Companion.getPRAISE_TYPE_WORKER()) {
            // Both branches stop before any request when the view has no tag ids, showing a prompt
            // message instead; the score is not checked.
            if (TextUtils.isEmpty(mRootView.getTagIds())) {
                mRootView.showMessage("请选择评价标签");
                return;
            }
            map.put("pgId", id);
            map.put("role", role);
            // Anonymous maps to status 2 and named to status 1; role, memberId and usersId are
            // sent only in worker mode.
            map.put("status", anonymousStatus ? "2" : "1");
            map.put("tagId", mRootView.getTagIds());
            map.put("score", mRootView.getScore());
            map.put("memberId", memberId);
            map.put("usersId", usersId);
        } else {
            if (TextUtils.isEmpty(mRootView.getTagIds())) {
                mRootView.showMessage("请选择评价标签");
                return;
            }
            map.put("status", anonymousStatus ? "2" : "1");
            map.put("type", type);
            map.put("ptId", id);
            map.put("tagId", mRootView.getTagIds());
            map.put("score", mRootView.getScore());
            // An empty id is still sent as ptId, but projectTeamId is added only for a non-empty
            // id and then holds the same value.
            if (!TextUtils.isEmpty(id))
                map.put("projectTeamId", id);
        }
        mModel.commitEvaluate(map, mEvaluateType)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (result.isSuccess()) {
                            // On success the toast uses the application context, the view is told
                            // through evaluateSuccess, and a named event is then posted with null
                            // arguments so listeners of that name can refresh.
                            ToastUtil.showToast(mApplication, "评价成功");
                            mRootView.evaluateSuccess();
                            UIUtilsKt
                                    .sendEvent(null, null, "eb_find_praise_finish_refresh");

                        } else {
                            mRootView.showMessage(result.getMessage());
                        }


                    }
                });
    }

    /**
     * Loads rating form data for a pgId. Role must be non-null because equals is called on it, and
     * usersId and memberId are sent only when role is 3.
     */
    public void getEvaluateInfo(String pgId, String role, String usersId, String memberId) {

        HashMap<String, String> map = RequestHelper.getParams();
        map.put("pgId", pgId);
        map.put("role", role);
        if (role.equals("3")) {
            map.put("usersId", usersId);
            map.put("memberId", memberId);
        }

        mModel.getEvaluateInfo(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GoToComment>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<GoToComment> result) {
                        if (result.isSuccess()) {

                            mRootView.getEvaluateInfoSuccess(result.getResult());

                        } else {
                            mRootView.showMessage(result.getMessage());
                        }


                    }
                });

    }
}
