/*
 * Drives the screen that creates or edits a project, and asks for coarse location permission
 * before the view sets up its map. The permission result is stored in shared preferences under
 * ACCESS_COARSE_LOCATION. The create and edit requests share one pipeline: delayed retry, a
 * loading indicator shown on subscribe and hidden when the stream ends, main-thread delivery and
 * binding to the view's lifecycle. A successful reply goes to a view callback, and an unsuccessful
 * one goes to showMessage. onDestroy clears the injected references, so these methods should not
 * be called after it.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.MagicWorkEpApp;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.utils.DialogUtil;
import com.zenmetro.magicworkep.common.utils.SpUtils;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.OrderProjectEditContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderProjectEditPresenter extends BasePresenter<OrderProjectEditContract.Model, OrderProjectEditContract.View> {

    /**
     * Passed to the permission request and to every request subscriber, which route thrown errors
     * through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrderProjectEditPresenter(OrderProjectEditContract.Model model, OrderProjectEditContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the references. After this, any request would hand
     * a null error handler to its subscriber.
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
     * Requests ACCESS_COARSE_LOCATION with an RxPermissions instance bound to the view's activity.
     * Success sets up the map and stores true, and both failure paths store false. The stored flag
     * therefore holds the result of the latest request, not the first one.
     */
    public void getPermissions() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.initMap();
                // Request permission success
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // Request permission failure
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", false);
                // A plain denial only shows a toast. The dialog that leads to the settings screen
                // is kept for the never-ask-again case below.
                ToastUtil.showToast(mRootView.getActivity(), "手机定位权限被拒绝,可能会影响到您的使用,请前往设置进行修改");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Request permission failure with ask never again
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", false);
                // When the user has chosen never to be asked again, a dialog explains how to turn
                // the permission on in system settings. The left button opens this app's settings
                // page, and the right button does nothing beyond closing the dialog.
                DialogUtil.INSTANCE.showCommonDialog(mRootView.getActivity(), "提示", "为了更好地给您提供服务，应用需要获取手机定位权限；请前往设置->应用->" + MagicWorkEpApp.instance.getString(R.string.app_name) + "->权限，开启手机定位权限", "确定", "取消", new DialogUtil.ClickDialog() {
                    @Override
                    public void left() {
                        // The "package:" URI makes ACTION_APPLICATION_DETAILS_SETTINGS open the
                        // details page for this app's own package.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + MagicWorkEpApp.instance.getPackageName()));
                        mRootView.getActivity().startActivity(intent);
                    }

                    @Override
                    public void right() {

                    }
                }, false, true);
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /********************************************************************
     ** 新建工程
     ********************************************************************/

    public void createProject(HashMap<String, String> params) {
        // A null map ends the call quietly, with no request and no loading indicator.
        if (params == null) {
            return;
        }
        // retryWhen sits upstream of doOnSubscribe and doFinally, so a retry resubscribes only to
        // the model call. As a result, showLoading and hideLoading each fire once per request.
        // hideLoading runs on success, on error and on disposal by the lifecycle binding, because
        // doFinally sits above the compose step.
        mModel.createProject(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // This branch handles replies that arrive but report failure. Transport
                        // errors and thrown exceptions go to the error handler instead and never
                        // reach onNext.
                        if (response.isSuccess()) {
                            mRootView.createProjectBack();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /********************************************************************
     ** 编辑工程
     ********************************************************************/

    public void editProject(HashMap<String, String> params) {
        // Same null guard, pipeline and failure handling as createProject; only the model call and
        // the success callback differ.
        if (params == null) {
            return;
        }
        mModel.editProject(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            mRootView.editProjectBack();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
