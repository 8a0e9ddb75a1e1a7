/*
 * Drives a screen that records a failed probation: it loads selectable reason tags, checks the
 * chosen tag and typed reason, submits them, and separately submits a record by id. Every request
 * builds its parameters in a map and hands them to the injected model. The model call is retried
 * on failure and run off the main thread, and its result comes back on the main thread while a
 * loading indicator is shown. A BaseJson success flag sends the result to a view callback, and
 * otherwise the server message is shown.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.anko.LongKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.ProbationUnqualified;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProbationUnqualifiedContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProbationUnqualifiedPresenter extends BasePresenter<ProbationUnqualifiedContract.Model, ProbationUnqualifiedContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so stream errors that outlast the retries go
     * here rather than to showMessage.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProbationUnqualifiedPresenter(ProbationUnqualifiedContract.Model model, ProbationUnqualifiedContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Lets the base class tear down first, then drops the references held here; a request started
     * after this would build its subscriber with a null handler.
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
     * Loads the reason tags, filtered by type 3 and parentType 2. Only a successful response
     * reaches the view. A non-success body shows the server message.
     */
    public void getTagsByTag() {
        // Starts from the helper's empty request map, whereas both submit methods start from
        // getParams.
        HashMap<String, String> param = RequestHelper.getEmptyRequestMap();
        param.put("type", "3");
        param.put("parentType", "2");
        // retryWhen sits upstream of doOnSubscribe, so a retry resubscribes only to the model call
        // and the loading indicator is shown once per request, not once per attempt.
        // bindToLifecycle disposes the subscription when the view's lifecycle ends, and doFinally
        // hides the indicator on success, error or disposal.
        mModel.getTagsByType(param)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<DissmissalTag>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<DissmissalTag>> value) {
                        if (value.isSuccess()) {
                            mRootView.getTagsSuccess(value.getResult());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns without sending anything if checkEmpty reports missing input; otherwise it sends the
     * selected tag id, the typed reason, the endDate argument under the key id, and the current
     * time, and success only notifies the view.
     */
    public void probationUnqualified(ProbationUnqualified mProbationUnqualified, String endDate) {
        HashMap<String, String> param = RequestHelper.getParams();
        if (checkEmpty()) {
            return;
        }
        // checkEmpty has already ensured the selected tag is not null here; appending an empty
        // string turns the id into text.
        param.put("tagId", mRootView.getSelectedTag().getId() + "");
        param.put("reason", mRootView.getContent());
        param.put("id", endDate);
        // The pattern gives a 12-digit stamp of year, month, day, hour and minute with no
        // separators, so seconds are dropped.
        param.put("date", LongKt.toTimeFormat(System.currentTimeMillis(), "yyyyMMddHHmm"));
        mModel.probationUnqualified(param)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson value) {
                        if (value.isSuccess()) {
                            mRootView.probationUnqualifiedSuccess();
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * Submits the record with the given id and passes the returned ProbationUnqualified to the
     * view on success; no input check runs first.
     */
    public void submitProbationUnqualified(String id) {
        HashMap<String, String> param = RequestHelper.getParams();
        param.put("id", id);
        mModel.submitProbationUnqualified(param)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProbationUnqualified>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProbationUnqualified> value) {
                        if (value.isSuccess()) {
                            mRootView.submitSuccess(value.getResult());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }


    /**
     * The tag is checked before the content, so when both are missing only the tag prompt appears.
     * A true result means stop. TextUtils.isEmpty treats null and an empty string as missing, but
     * whitespace-only text passes.
     */
    public boolean checkEmpty() {
        if (mRootView.getSelectedTag() == null) {
            mRootView.showMessage("请选择试用不合格原因");
            return true;
        }
        if (TextUtils.isEmpty(mRootView.getContent())) {
            mRootView.showMessage("请输入试用不合格原因");
            return true;
        }
        return false;
    }
}
