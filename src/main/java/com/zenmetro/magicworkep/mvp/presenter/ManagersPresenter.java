/*
 * Backs a fragment that loads home management data and checks the user's company status before
 * letting the user go on. userCompanyStatus first decides from LoginHelper's locally held role and
 * status whether a request is needed at all. It returns the caller's type and position unchanged
 * together with the status. getData fetches the management info and hands the result to the View.
 * Both requests retry with the configured count and delay, are subscribed on the main-thread
 * scheduler, and are bound to the View's lifecycle.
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
import com.zenmetro.magicworkep.common.data.entity.HomeManageInfo;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ManagersContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ManagersPresenter extends BasePresenter<ManagersContract.Model, ManagersContract.View> {

    /**
     * Given to each ErrorHandleSubscriber and released in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and View reach BasePresenter, which supplies mModel and mRootView to both request
     * methods.
     */
    @Inject
    public ManagersPresenter(ManagersContract.Model model, ManagersContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 查询企业状态; 已认证或员工直接以 "4" 回调
     *
     * @param type     原样回传给界面
     * @param position 原样回传给界面
     */
    public void userCompanyStatus(int type, int position) {

        // A user with no role only gets a message. Neither the View callback nor a request
        // follows.
        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL) {
            mRootView.showMessage("暂无相关权限,请先加入/创建企业");
            return;
        } else if ("success".equals(LoginHelper.getStatus()) || LoginHelper.isStaff()) {
            mRootView.getStatusBack("4", type, position);
            return;
        }

        // The status query sends only the base request parameters.
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.usersCompanyStatus(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//失败重试的操作
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> mRootView.showLoading()).doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        // The server's status string is passed to getStatusBack as is, together
                        // with the caller's type and position.
                        if (json.isSuccess()) {
                            mRootView.getStatusBack(json.getResult(), type, position);
                        } else {
                            // A failure goes to the two-argument showMessage with 4 and the server
                            // message, and getStatusBack is not called.
                            mRootView.showMessage(4, json.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取首页管理条层 获取数据
     */
    public void getData() {
        // Sends only the base parameters. The empty doOnSubscribe and doFinally hooks mean no
        // loading indicator is shown.
        HashMap<String, String> map = RequestHelper.getParams();
        mModel.getHomeManageData(map)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//失败重试的操作
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
        }).doFinally(() -> {

        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomeManageInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HomeManageInfo> manageInfoBaseJson) {
                        // Only a successful reply reaches getHomeManageDataBack. The result is
                        // passed even if it is null.
                        if (manageInfoBaseJson.isSuccess()) {
                            mRootView.getHomeManageDataBack(manageInfoBaseJson.getResult());
                        } else {
                            mRootView.showMessage(4, manageInfoBaseJson.getMessage());
                        }
                    }
                });
    }
}
