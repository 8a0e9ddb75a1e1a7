/*
 * Loads one project's detail for its view. getProjectDetail sends the view's team id through the
 * model and retries failures with the configured count and delay. It shows a loading indicator for
 * the length of the request. A successful ProjProjectItem goes to showDetailData, and otherwise
 * the response message goes to showMessage. The stream is observed on the main thread and is bound
 * to the view's lifecycle.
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
import com.zenmetro.magicworkep.common.data.entity.ProjProjectItem;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProjectDetailFinishContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProjectDetailFinishPresenter extends BasePresenter<ProjectDetailFinishContract.Model, ProjectDetailFinishContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProjectDetailFinishPresenter(ProjectDetailFinishContract.Model model, ProjectDetailFinishContract.View rootView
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Only the team id, read from the view when the method is called, goes into the parameter map,
     * and no status is sent.
     */
    public void getProjectDetail() {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id", mRootView.getProjectTeamId());
        // The loading indicator is shown once on subscribe, because retryWhen sits above
        // doOnSubscribe. It is hidden in doFinally whether the stream completes, fails after its
        // last retry, or is disposed by the lifecycle binding.
        mModel.getProjectDetail(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjProjectItem>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProjProjectItem> json) {
                        // A response marked unsuccessful is shown to the user as a message, while
                        // errors in the stream never reach this method and go to the error
                        // handler.
                        if (json.isSuccess()) {
                            mRootView.showDetailData(json.getResult());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

}
