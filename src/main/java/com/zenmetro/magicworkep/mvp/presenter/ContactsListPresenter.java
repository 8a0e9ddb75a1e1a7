/*
 * Runs a contacts screen's permission request and its two network calls, and reports each result
 * back to the view. The permission outcome is saved in SpUtils under "READ_CONTACTS" as true or
 * false. A grant makes the view load its data. Both requests build their parameters from
 * RequestHelper.getParams(), retry with delay as set in GlobalConfiguration, run on the io
 * scheduler and deliver on the main thread. They are bound to the view's lifecycle, so no result
 * arrives after the view is gone. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, so onNext only handles parsed BaseJson responses.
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
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.DialogUtil;
import com.zenmetro.magicworkep.common.utils.SpUtils;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.ContactsListContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ContactsListPresenter extends BasePresenter<ContactsListContract.Model, ContactsListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ContactsListPresenter(ContactsListContract.Model model, ContactsListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * Asks for both WRITE_CONTACTS and READ_CONTACTS through an RxPermissions built on the view's
     * activity when this method is called, so the activity must still exist then. The three
     * callbacks below cover a grant, a plain denial, and a denial with never-ask-again.
     */
    public void getPermissions(){
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The view loads its contacts only after the grant, and the flag is stored as true
                // right after that call.
                mRootView.getData();
                SpUtils.getInstance().put("READ_CONTACTS",true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // On a plain denial the flag is stored as false and a toast is shown; the screen
                // stays open.
                SpUtils.getInstance().put("READ_CONTACTS",false);
                ToastUtil.showToast(mRootView.getActivity(), "手机通讯录权限被拒绝,可能会影响到您的使用,请前往设置进行修改");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After never-ask-again the system prompt does not appear any more, so a dialog
                // offers to open the app's settings page; the other button closes the screen
                // through killMyself.
                SpUtils.getInstance().put("READ_CONTACTS",false);
                DialogUtil.INSTANCE.showCommonDialog(mRootView.getActivity(),"提示","为了更好地给您提供服务，应用需要获取手机通讯录权限；请前往设置->应用->" + MagicWorkEpApp.instance.getString(R.string.app_name) + "->权限，开启手机定位权限", "确定", "取消", new DialogUtil.ClickDialog() {
                    @Override
                    public void right() {
                        //取消
                        mRootView.killMyself();
                    }

                    @Override
                    public void left() {
                        //设置
                        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + MagicWorkEpApp.instance.getPackageName()));
                        // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI for this app's
                        // package name opens this app's own page in the system settings.
                        mRootView.getActivity().startActivity(localIntent);

                    }
                },false,true);
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
    }
    /**
     * Sends an invite for phone to projectId and teamId with remarkName. The indicator is shown on
     * subscribe and hidden in doFinally, so it goes away after success, a failed response, an
     * error or disposal.
     */
    public void inviteAdd(String phone,String projectId,String teamId,String remarkName){
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("phone",phone);
        params.put("projectId",projectId);
        params.put("teamId",teamId);
        params.put("remarkName",remarkName);
        mModel.inviteAdd(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //打开主线程
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()){
                            // Only a SUCCESS code with one of three message values reaches the
                            // view: message "1210" sends status "3", "1220" sends "2", and "1200"
                            // first shows the result text and then sends "4". Any other message or
                            // code on a successful response does nothing.
                            if (baseJson.getCode().equals("SUCCESS")){
                                if (baseJson.getMessage().equals("1210")){
                                    mRootView.inviteAddBack(phone,"3");
                                }else if (baseJson.getMessage().equals("1220")){
                                    mRootView.inviteAddBack(phone,"2");
                                }else if (baseJson.getMessage().equals("1200")){
                                    mRootView.showMessage(baseJson.getResult());
                                    mRootView.inviteAddBack(phone,"4");
                                }
                            }
                        }else {
                            // A failed response shows the server's message, and no invite result
                            // is sent back.
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    //检查 手机号的绑定状态
    public void checkStatus(String phone,String projects,String teams,String name){
        // remarkName is not sent on this call; name only travels through to checkStatusBack, so
        // the view gets it back together with the result.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("phone",phone);
        params.put("projectId",projects);
        params.put("teamId",teams);

        // doFinally is empty, so this chain hides the indicator only after a failed response or an error.
        // After success, the indicator stays up unless the view hides it.
        mModel.checkStatus(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //打开主线程
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doOnError(throwable -> mRootView.hideLoading())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> baseJson) {
                        if (baseJson.isSuccess()){
                            // The result object must hold a "type" member; it is read with
                            // getAsString and passed back together with the phone and name the
                            // caller gave.
                            mRootView.checkStatusBack(phone,baseJson.getResult().get("type").getAsString(),name);
                        }else {
                            // A failed response is not an error, so doOnError does not run; the
                            // indicator is hidden here before the message is shown.
                            mRootView.hideLoading();
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }
}
