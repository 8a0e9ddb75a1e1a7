/*
 * Drives a worker-dismissal flow in three steps: it loads the selectable reason tags, sends a
 * preliminary fire request for a worker, and then sends the final dismissal using data the
 * preliminary request returned. All three requests use the same Rx chain. That chain retries with
 * a delay, subscribes on the io scheduler, shows and hides the view's loading state on the main
 * thread, binds to the view's lifecycle and routes errors to the RxErrorHandler. Inputs are read
 * from the view: the selected tag and the reason text. The only state shared between calls is
 * fireWorkerBack. It is set only by a successful submitFireAlreadyJoinedWorkman, so
 * dismissalWorker depends on that call having succeeded first.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.anko.StringUtil;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.FireWorkerBack;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.DismissalWorkerContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class DismissalWorkerPresenter extends BasePresenter<DismissalWorkerContract.Model, DismissalWorkerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DismissalWorkerPresenter(DismissalWorkerContract.Model model, DismissalWorkerContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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
     * Holds the result of the last successful submitFireAlreadyJoinedWorkman and stays null until
     * then. dismissalWorker dereferences it without a check, so calling dismissalWorker first
     * throws a NullPointerException.
     */
    private FireWorkerBack fireWorkerBack;

    public void getTagsByTag(){
        // Starts from an empty request map and adds the two fixed filter values parentType and
        // type, both "2".
        HashMap map = RequestHelper.getEmptyRequestMap();
        map.put("parentType","2");
        map.put("type","2");
        // A failed request is retried up to REQUEST_RETRY_COUNT times, with REQUEST_RETRY_DELAY
        // between attempts, before the error reaches the subscriber. doFinally hides the loading
        // state on success, on error and on disposal alike. bindToLifecycle disposes the stream
        // when the view's lifecycle ends, so no callback reaches a finished view.
        mModel.getTagsByType(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DissmissalTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<DissmissalTag>> baseJson) {
                        // A non-success response shows the server message, like the two submit
                        // calls.
                        if(baseJson.isSuccess()){
                            // The tag list goes to the view only on success, and getSelectedTag
                            // later reads from this selection.
                            mRootView.getTagsSuccess(baseJson.getResult());
                        }else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds the final request from four sources: the view's selected tag id and reason text, the
     * worker id, and the wages and date from fireWorkerBack. Concatenating with "" turns the tag
     * id into a string. This method does not call checkEmpty, so a null selected tag throws here
     * instead of showing a prompt.
     */
    public void dismissalWorker(String workerId) {
        HashMap map = RequestHelper.getParams();
        map.put("tagId", "" + mRootView.getSelectedTag().getId());
        map.put("reason", mRootView.getContent());
        map.put("id", workerId);
        map.put("wages",fireWorkerBack.getWages());
        // The date from the preliminary response is turned into a Long and then formatted with the
        // pattern yyyyMMddHHmm. The result is a twelve-digit string of year, month, day, hour and
        // minute.
        map.put("date", StringUtil.INSTANCE.formatTime(Long.valueOf(fireWorkerBack.getDate()),"yyyyMMddHHmm"));

        mModel.dismissalWorker(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Success only notifies the view. fireWorkerBack is not cleared, so a
                        // repeated call sends the same wages and date again.
                        if (baseJson.isSuccess()) {
                            mRootView.dismissalWorkerSuccess();
                        }else{
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });

    }

    /**
     * Validates the view's input before doing anything else. If checkEmpty returns true, it has
     * already shown a prompt and no request is sent. Only the worker id goes into this request,
     * while the tag and reason checked here are sent later by dismissalWorker.
     */
    public void submitFireAlreadyJoinedWorkman(String workerId) {
        HashMap map = RequestHelper.getParams();
        if (checkEmpty()){
            return;
        }
        map.put("id", workerId);

        mModel.submitFireAlreadyJoinedWorkman(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<FireWorkerBack>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<FireWorkerBack> baseJson) {
                        if (baseJson.isSuccess()) {
                            // Stores the result before telling the view, so dismissalWorker can
                            // read its wages and date as soon as the view reacts.
                            fireWorkerBack = baseJson.getResult();
                            mRootView.submitSuccess(baseJson.getResult());
                        } else {
                            // A failed response still passes its result to submitError before the
                            // server message is shown.
                            mRootView.submitError(baseJson.getResult());
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns true and shows a prompt for the first missing input only. The tag is checked before
     * the text, so when both are missing only the tag prompt appears. TextUtils.isEmpty treats
     * null and "" as empty, but whitespace-only text passes.
     */
    public boolean checkEmpty(){
        if (mRootView.getSelectedTag() == null) {
            mRootView.showMessage("请选择解雇原因");
            return true;
        }
        if (TextUtils.isEmpty(mRootView.getContent())) {
            mRootView.showMessage("请输入解雇原因");
            return true;
        }
        return false;
    }
}
