/*
 * Drives registration: it asks the model to send a verification code, registers a user after
 * checking the password and code lengths entered in the view, and checks whether any company
 * invitations exist. The three requests share one Rx pipeline. It retries with the
 * GlobalConfiguration count and delay, runs on the io scheduler and delivers on the main thread.
 * It shows loading on subscribe and hides it when the stream ends, is bound to the view's
 * lifecycle, and sends errors to the RxErrorHandler. Results reach the view only through its
 * callbacks.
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
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteItem;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.RegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * These are the injected collaborators; the error handler is given to the subscriber of each
     * request.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager){
        super(model, rootView);
        this.mErrorHandler=mErrorHandler;
        this.mApplication=mApplication;
        this.mImageLoader=mImageLoader;
        this.mAppManager=mAppManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references are cleared. After this the error handler
        // field is null, so a request built afterwards would pass null to its subscriber.
        super.onDestroy();
        this.mErrorHandler=null;
        this.mAppManager=null;
        this.mImageLoader=null;
        this.mApplication=null;
    }
    //请求验证码
    public void sendCode(HashMap<String, String> param){
        mModel
                .sendCodeNew(param)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // sendCodeSuccess is called only for a response that reports success;
                        // otherwise the server message is shown. Errors still present after the
                        // retries go to the error handler, and onNext does not run.
                        if(json.isSuccess()){
                            mRootView.sendCodeSuccess();
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    //注册
    public void register(HashMap<String, String> param){
        // Validation reads the password and code from the view, not from param, and stops at the
        // first failure. A 5- or 17-character password shows the length message and the code is
        // not checked; an 8-character password with a 3-digit code shows the code message. In both
        // cases no request is sent.
        if(mRootView.getPwd().length()<6||mRootView.getPwd().length()>16){
            mRootView.showMessage("密码必须为6-16位");
        }else if(mRootView.getVerificationCode().length()!=4){
            mRootView.showMessage("请输入正确的验证码");
        }else {
            mModel
                    .register(param)
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();//显示进度条
                    })
                    .doFinally(() -> {
                        mRootView.hideLoading();//隐藏进度条
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                    .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<UserInfo> json) {
                            if(json.isSuccess()){
                                mRootView.toCompanyInfo(json.getResult());
                            }else {
                                mRootView.showMessage(json.getMessage());
                            }
                        }
                    });
        }
    }

    //查询公司邀请列表，回调是否有数据
    public void getList(String p,float pos) {
        // Starts from RequestHelper's base parameters and adds a fixed page size of 20 and the
        // caller's page string.
        HashMap<String, String> param = RequestHelper.getParams();
        param.put("size","20");
        param.put("page",p);
        mModel
                .getList(param)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<CompanyInviteItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<CompanyInviteItem>> json) {
                        // The view receives 1 only when the response succeeds with a non-null,
                        // non-empty list, and 0 in every other case; pos is passed back unchanged.
                        // A success with 3 items gives getListBack(1, pos), while an empty or null
                        // list, or a failed response, gives getListBack(0, pos). Stream errors
                        // skip onNext, so no callback is made then.
                        if (!json.isSuccess()) {
                            mRootView.getListBack(0,pos);
                        }else {
                            if (json.getResult()!=null){
                                mRootView.getListBack(json.getResult().size()>0?1:0,pos);
                            }else {
                                mRootView.getListBack(0,pos);
                            }
                        }
                    }
                });
    }
}
