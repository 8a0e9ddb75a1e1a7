/*
 * Handles two steps of creating a work site: asking for coarse location permission before the view
 * sets up its map, and submitting the site's form fields. getPermissions stores the permission
 * outcome in shared preferences under "ACCESS_COARSE_LOCATION". On a denial marked never-ask-again
 * it offers a dialog that can open the app's system settings page. commitWorkProject sends the
 * caller's map, copies the server-assigned id, code and teamId into that same map and returns it
 * to the view.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.google.gson.JsonObject;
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
import com.zenmetro.magicworkep.mvp.contract.AddWorkProjectContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AddWorkProjectPresenter extends BasePresenter<AddWorkProjectContract.Model, AddWorkProjectContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected once per activity scope; mModel and mRootView come from the base class.
     */
    @Inject
    public AddWorkProjectPresenter(AddWorkProjectContract.Model model, AddWorkProjectContract.View rootView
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

    /**
     * Clears the helper references after the base teardown.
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
     * 获取手机定位权限
     */
    public void getPermissions() {
        // Requests ACCESS_COARSE_LOCATION through RxPermissions bound to the view's activity, with
        // errors routed to mErrorHandler; the callbacks below report the outcome.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            // On grant the view's map is set up first, then the flag is stored as true.
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.initMap();
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", true);
            }

            // An ordinary denial stores false and only shows a toast.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", false);
                ToastUtil.showToast(mRootView.getActivity(), "手机定位权限被拒绝,可能会影响到您的使用,请前往设置进行修改");
            }

            // When the user has chosen not to be asked again, the system prompt cannot be shown.
            // The flag is stored as false, and the dialog instead tells the user how to enable the
            // permission in settings.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION", false);
                DialogUtil.INSTANCE.showCommonDialog(mRootView.getActivity(), "提示", "为了更好地给您提供服务"
                        + "，应用需要获取手机定位权限；请前往设置->应用->"
                        + MagicWorkEpApp.instance.getString(R.string.app_name) + "->权限，开启手机定位权限", "确定", "取消",
                        new DialogUtil.ClickDialog() {
                            // Opens this app's details page in system settings, addressed by a
                            // "package:" URI built from the app's own package name.
                            @Override
                            public void left() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        , Uri.parse("package:" + MagicWorkEpApp.instance.getPackageName()));
                                mRootView.getActivity().startActivity(intent);
                            }

                            // The other button takes no action here.
                            @Override
                            public void right() {
                            }
                        }, false, true);
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 提交创建的工地
     */
    public void commitWorkProject(HashMap<String, String> params) {
        // A failed request retries with the shared count and delay. Loading shows on subscribe and
        // hides in doFinally after success, error or disposal, and the lifecycle binding ends the
        // request with the view.
        mModel.commitWorkProject(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> jsons) {
                        // On success the caller's own params map is changed in place and the same
                        // map goes back to the view. For example, if params held teamId "a" and
                        // the result carries "b", the view receives "b", since put overwrites
                        // existing keys.
                        if (jsons.isSuccess()) {
                            params.put("id", jsons.getResult().get("id").getAsString());
                            params.put("code", jsons.getResult().get("code").getAsString());
                            params.put("teamId", jsons.getResult().get("teamId").getAsString());
                            mRootView.commitWorkProjectBack(params);
                        } else {
                            mRootView.showMessage(jsons.getMessage());
                        }
                    }
                });
    }
}
