/*
 * Drives an activity-scoped wallet screen through three independent server calls: whether a bank
 * card is bound, the wallet details, and the company status. Each call retries with a delay on
 * error, shows a loading indicator while it runs, is bound to the view's lifecycle, and reports to
 * its own view callback. Server-side failures appear either as the server's message or as a
 * dedicated fail callback. The company status check follows the same rules as MinePresenter: no
 * role is rejected, staff or a stored "success" status short-circuits, and otherwise the server is
 * asked.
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
import com.zenmetro.magicworkep.common.data.entity.MyWallet;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.MyBalanceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyBalancePresenter extends BasePresenter<MyBalanceContract.Model, MyBalanceContract.View> {
    /**
     * Given to every ErrorHandleSubscriber in this class, which send a request's error to it once
     * the retries are spent. Set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyBalancePresenter(MyBalanceContract.Model model, MyBalanceContract.View rootView, RxErrorHandler errorHandler, Application application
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
     * Uses only the shared request parameters. The answer is reduced to a yes or no through
     * hadCard, or to isHaveBankFail when the server rejects the request.
     */
    public void isHaveBank() {
        mModel.isHaveBank(RequestHelper.getParams())
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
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
                            // Only the exact string "1" counts as a bound card; null, "0" or any
                            // other value gives hadCard(false). The null check comes first, so
                            // equals is never called on a null result.
                            if (null != entity.getResult() && entity.getResult().equals("1")) {
                                mRootView.hadCard(true);
                            } else {
                                mRootView.hadCard(false);
                            }
                        } else {
                            // isHaveBankFail is separate from hadCard(false): it reports a
                            // response whose isSuccess is false, not an answer that no card is
                            // bound.
                            mRootView.isHaveBankFail();
                        }
                    }
                });
    }

    /**
     * Fetches the wallet details with the shared request parameters and hands the parsed MyWallet
     * to the view only when the response is usable.
     */
    public void getWalletDetail() {
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.getMyWalletDetail(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                        GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyWallet>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<MyWallet> entity) {
                        // A successful response with a null result also goes to the else branch.
                        // The view then gets the server's message instead of a null wallet, so
                        // getMyWalletSuccess can rely on a non-null argument.
                        if (entity.isSuccess() && entity.getResult() != null) {
                            mRootView.getMyWalletSuccess(entity.getResult());
                        } else {
                            mRootView.showMessage(entity.getMessage());
                        }
                    }
                });
    }

    /**
     * Follows the same three paths as MinePresenter.userCompanyStatus. code is never read; it is
     * only echoed to getStatusSuccess so the view can tell which action asked.
     */
    public void userCompanyStatus(int code) {
        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL) {
            // No role: a fixed message is shown and the method returns before any request or
            // loading indicator.
            mRootView.showMessage("暂无相关权限,请先加入/创建企业");
            return;
        }
        // "success".equals treats a null stored status as not success. Example: a non-staff user
        // whose status is null takes this branch and triggers a request, while a staff user skips
        // it whatever the status.
        if (!"success".equals(LoginHelper.getStatus()) && !LoginHelper.isStaff()) {
            HashMap<String, String> map = RequestHelper.getParams();
            mModel.usersCompanyStatus(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,
                    GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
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
                                // A rejected response shows the server's message, and
                                // getStatusSuccess is not called.
                                mRootView.showMessage(entity.getMessage());
                            }
                        }
                    });
        } else {
            // The status is already settled, so the fixed value "4" is reported with no request
            // and no loading indicator.
            mRootView.getStatusSuccess("4", code);
        }
    }
}
