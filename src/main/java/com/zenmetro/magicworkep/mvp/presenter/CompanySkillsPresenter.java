/*
 * Loads the skill types recorded for one company and saves a new selection of skill ids, each as
 * one call through the injected model. Both requests retry with delay, run on the IO scheduler,
 * and deliver on the main thread. They show loading on subscribe, hide it in doFinally, and stop
 * when the view's lifecycle ends. Failures the server reports inside BaseJson arrive in onNext and
 * are shown as messages. Errors left after the retries are passed to the RxErrorHandler by
 * ErrorHandleSubscriber.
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
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CompanySkillsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CompanySkillsPresenter extends BasePresenter<CompanySkillsContract.Model, CompanySkillsContract.View> {
    /**
     * Injected collaborators are set to null in onDestroy and must not be used afterwards.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CompanySkillsPresenter(CompanySkillsContract.Model model, CompanySkillsContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Fetches the skill list for one company id. A successful response goes to getListBack
     * unchanged, without substituting an empty list for a missing result.
     */
    public void getSkills(String companyId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("companyId", companyId);
        // The second subscribeOn sits below doOnSubscribe, which makes showLoading run on the main
        // thread even if getSkills is called from another thread. The first subscribeOn still puts
        // the request itself on the IO scheduler.
        mModel.getCompanySkills(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerType>>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson<ArrayList<WorkerType>> json) {
                                   if (json.isSuccess()) {
                                       mRootView.getListBack(json.getResult());
                                   } else {
                                       // On a server-side failure the view is told through
                                       // requestError as well as the message. Transport errors go
                                       // to the error handler instead and never reach this branch.
                                       mRootView.requestError();
                                       mRootView.showMessage(json.getMessage());
                                   }
                               }
                           }
                );
    }

    /**
     * Saves the given ids string, sent unchanged, as the company's skills. The same
     * two-subscribeOn arrangement as in getSkills keeps showLoading on the main thread.
     */
    public void saveSkills(String ids) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("ids", ids);
        mModel.saveCompanySkills(params).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson<Object> json) {
                                   if (json.isSuccess()) {
                                       // On success a fixed confirmation message is shown first,
                                       // then saveSuccess notifies the view.
                                       mRootView.showMessage("保存成功");
                                       mRootView.saveSuccess();
                                   } else {
                                       mRootView.showMessage(json.getMessage());
                                   }
                               }
                           }
                );
    }
}
