/*
 * Drives the create-team screen and an operator's edit of company details through four model
 * requests: worker types, a team-name check, award info and the company update. Each request
 * starts from RequestHelper.getParams() and retries with the global count and delay. It shows
 * loading on subscription, hides it when the stream ends, and is disposed with the view's
 * lifecycle. Successful responses go to a matching view callback, and unsuccessful ones show the
 * server's message. Only updateOperatorInfo checks its input before sending.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AwardInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.CreateEngineeringTeamContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CreateEngineeringTeamPresenter extends BasePresenter<CreateEngineeringTeamContract.Model,CreateEngineeringTeamContract.View>{
    /**
     * Passed to every ErrorHandleSubscriber, which reports stream errors. onDestroy sets it to
     * null, so no request method should run after destruction.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public CreateEngineeringTeamPresenter(CreateEngineeringTeamContract.Model model, CreateEngineeringTeamContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Requests worker types with id set to "0" and hands the result list from the response to the
     * view unchanged.
     */
    public void showSelectWorkType(){
        HashMap<String,String> params = RequestHelper.getParams();
        params.put("id","0");
        mModel.getAllWorkerType(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<WorkerType>> json) {
                        if (json.isSuccess()){
                            mRootView.showSelectWorkType(json.getResult());
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * The name is sent as given. The view only hears about success directly; a rejected name
     * reaches the user through the server's message.
     */
    public void checkTeamName(String name){
        HashMap<String,String> params = RequestHelper.getParams();
        params.put("name",name);
        mModel.checkTeamName(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()){
                            mRootView.checkTeamNameSuccess();
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the client parameter as "2" alongside the common parameters, with no other input.
     */
    public void getAwardInfo(){
        HashMap<String,String> params = RequestHelper.getParams();
        params.put("client","2");
        mModel.getAwardInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AwardInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AwardInfo> json) {
                        // Success needs both the success flag and an error code equal to "0". A
                        // response that passes only the flag still ends up in showMessage.
                        if (json.isSuccess()&&json.getErrorCode().equals("0")){
                            mRootView.getAwardInfoBack(json.getResult());
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 运营修改公司信息
     */
    public void updateOperatorInfo(CompanyAuthInfo bean){
        HashMap<String,String> params = RequestHelper.getParams();
        // A blank company id stops the update before any request is built into a stream. The user
        // sees a snackbar, and no loading is shown.
        if (TextUtils.isEmpty(bean.getId())){
            ArmsUtils.snackbarText("公司id不得为空");
            return;
        }
        params.put("id",bean.getId());
        params.put("name",bean.getName());
        params.put("userName",bean.getUserName());
        params.put("idCard",bean.getUserIdCard());
        params.put("count",bean.getCount());
        // extendTag is added only when it is non-empty. The other fields, including tagIds, are
        // put even when empty or null, which HashMap allows.
        if (!TextUtils.isEmpty(bean.getExtendTag())){
            params.put("extendTag",bean.getExtendTag());
        }
        params.put("tagIds",bean.getTagIds());
        // Unlike showSelectWorkType and checkTeamName, this chain has a single observeOn, so the
        // callbacks arrive on the main thread from it.
        mModel.updateOperatorInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // On success the message is shown and the screen finishes itself. After
                        // that, the "close_company_info" event is posted, so any listener for that
                        // key is notified.
                        if (json.isSuccess()){
                            mRootView.showMessage("修改成功");
                            mRootView.killMyself();
                            UIUtilsKt.sendEvent(null,null,"close_company_info");
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }
}
