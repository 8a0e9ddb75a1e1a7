/*
 * Finds out which company status the fragment view should act on, and goes to the server only when
 * the status is not already settled. userCompanyStatus first rejects users with no role. It skips
 * the network for staff and for users whose stored status is "success". Otherwise it asks the
 * model, using the shared request parameters. Whenever a status is obtained, the caller's code
 * goes back unchanged to getStatusSuccess, so the view can tell which action asked for it.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MineContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView, RxErrorHandler errorHandler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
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
     * code is never read here; it is only echoed back with the status. Example: a non-staff user
     * whose stored status is null fails the "success".equals test, so a request is made. Putting
     * the literal first avoids calling equals on that null.
     */
    public void userCompanyStatus(int code) {
        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL){
            // Returns before any request, so no loading indicator appears and getStatusSuccess is
            // not called.
            mRootView.showMessage("暂无相关权限,请先加入/创建企业");
            return;
        }
        if (!"success".equals(LoginHelper.getStatus()) && !LoginHelper.isStaff()) {
            HashMap<String, String> map = RequestHelper.getParams();
            mModel.usersCompanyStatus(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                    GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        // showLoading runs on subscription and hideLoading runs in doFinally. The
                        // indicator is therefore cleared on success, on the final error once the
                        // retries are spent, and on disposal through the lifecycle binding.
                        mRootView.showLoading();//显示进度条
                    })
                    .doFinally(() -> {
                        mRootView.hideLoading();//隐藏进度条
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<String> entity) {
                            if (entity.isSuccess()) {
                                mRootView.getStatusSuccess(entity.getResult(), code);
                            } else {
                                // A server-side failure shows the server's own message and does
                                // not call getStatusSuccess.
                                mRootView.showMessage(entity.getMessage());
                            }
                        }
                    });

        } else {
            // The status is already known locally, so the fixed value "4" is reported with no
            // request and no loading indicator.
            mRootView.getStatusSuccess("4", code);
        }
    }

}
