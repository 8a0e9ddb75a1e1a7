/*
 * Checks the project form held by the view, turns it into a request map, and sends it to the
 * model's createProject call. When an existing ProjectInfo is passed, its id is sent as well. On a
 * successful reply it posts an EditProjectSuccessTag on the EventBus under the tag
 * editProjectSuccess, shows a message and closes the screen. On a failed reply it shows the server
 * message. The request runs on an I/O thread with RetryWithDelay, the view's loading indicator and
 * lifecycle binding, and onDestroy releases the injected app-level objects.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.common.data.tag.EditProjectSuccessTag;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.EditProjectInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * Description:工程信息相关
 * ================================================
 */
@ActivityScope
public class EditProjectInfoPresenter extends BasePresenter<EditProjectInfoContract.Model, EditProjectInfoContract.View> {

    /**
     * Handed to the ErrorHandleSubscriber in createProject, so failed requests are handled here
     * and never reach onNext.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public EditProjectInfoPresenter(EditProjectInfoContract.Model model, EditProjectInfoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Adds nothing beyond the base onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so createProject must only run before onDestroy,
        // because its subscriber takes this handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Checks the required fields in a fixed order (city, address, project name, contact name,
     * mobile) and stops at the first empty one with its prompt. If both city and name are empty,
     * only the location prompt appears. Longitude, latitude, province and district are not checked
     * and are sent as the view returns them.
     */
    public void createProject(ProjectInfo projectInfo) {
        if (TextUtils.isEmpty(mRootView.getCity())) {
            mRootView.showMessage(4, "请选择工程地点");
            return;
        }
        if (TextUtils.isEmpty(mRootView.getAddress())) {
            mRootView.showMessage(4, "请添加详细地址");
            return;
        }
        if (TextUtils.isEmpty(mRootView.getProjectName())) {
            mRootView.showMessage(4, "请输入工程名称");
            return;
        }
        if (TextUtils.isEmpty(mRootView.getContractName())) {
            mRootView.showMessage(4, "请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(mRootView.getMobile())) {
            mRootView.showMessage(4, "请输入联系方式");
            return;
        }

        // RequestHelper.getParams seeds this map before the form values are added, and every value
        // in it is a String.
        HashMap<String, String> projectParmas = RequestHelper.getParams();
        // A null projectInfo means no id is sent. A non-null one adds its id to the same
        // createProject request.
        if (projectInfo != null) {
            projectParmas.put("id", projectInfo.getId());
        }
        projectParmas.put("name", mRootView.getProjectName());
        projectParmas.put("mobile", mRootView.getMobile());
        projectParmas.put("longitude", mRootView.getLongitude());
        projectParmas.put("latitude", mRootView.getLatitude());
        projectParmas.put("address", mRootView.getAddress());
        projectParmas.put("province", mRootView.getProvinceName());
        projectParmas.put("city", mRootView.getCity());
        projectParmas.put("district", mRootView.getAdName());
        // The value for the contactName key comes from getContractName.
        projectParmas.put("contactName", mRootView.getContractName());

        // doFinally hides the loading indicator on success, error or disposal alike, so the view
        // is never left showing it once the stream ends.
        mModel.createProject(projectParmas)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // On success the event is posted and the message shown before killMyself
                        // closes the screen, so both happen while the view is still open.
                        if (baseJson.isSuccess()) {
                            EventBus.getDefault().post(new EditProjectSuccessTag(), "editProjectSuccess");
                            mRootView.showMessage(2, "成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(3, baseJson.getMessage());
                        }
                    }
                });
    }
}
