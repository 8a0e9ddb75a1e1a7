/*
 * Fetches the summary of prompt messages and passes it to the view. Like the other presenters, it
 * builds its request from RequestHelper.getParams() and retries with a delay. The request runs on
 * the io scheduler, is delivered on the main thread and ends with the view's lifecycle. This
 * presenter has no paging state and shows no loading indicator. onDestroy releases the injected
 * helpers after the base class has cleaned up.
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
import com.zenmetro.magicworkep.common.data.entity.HomeMsgInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model,
                            MessageContract.View rootView,
                            RxErrorHandler handler,
                            Application application,
                            ImageLoader imageLoader,
                            AppManager appManager) {
        // The base presenter keeps the model and view as mModel and mRootView, which promptGetList
        // uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, and only then are this class's references dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取提示消息列表
     */
    public void promptGetList(){

        // The request is sent with only the common parameters from RequestHelper. No paging or
        // type keys are added.
        HashMap<String, String> map = RequestHelper.getParams();
        // The doOnSubscribe and doFinally hooks are empty, so the user sees no progress while this
        // loads. Errors still go to the injected RxErrorHandler.
        mModel.promptGetList(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable disposable) -> {
                })
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomeMsgInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HomeMsgInfo> Json) {
                        // Only a response the server marks as successful reaches the view. On a
                        // failed response, nothing is shown and the view is not called.
                        if (Json.isSuccess()) {
                            mRootView.getPromptListSuccess(Json.getResult());

                        }
                    }
                });
    }
}
