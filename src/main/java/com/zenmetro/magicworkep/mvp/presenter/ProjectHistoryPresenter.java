/*
 * Presenter for a history-project screen: it loads pages of history projects filtered by company
 * id and type, deletes single entries, and updates the position of one entry against another,
 * reporting each outcome to the View. Each request builds its parameter map from RequestHelper's
 * common parameters. The model call then runs through the same chain: retry with delay, network
 * work on the io thread, delivery on the main thread, a loading indicator shown on subscribe and
 * hidden when the stream ends, and disposal tied to the view's lifecycle. Delete hands the removed
 * id back to the view instead of triggering a refresh.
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
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProjectHistoryContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 历史项目
 */
@ActivityScope
public class ProjectHistoryPresenter extends BasePresenter<ProjectHistoryContract.Model, ProjectHistoryContract.View> {
    /**
     * Cleared in onDestroy together with the other injected references, so subscribers built after
     * that point would receive null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger injects the model, the view and the shared app services; BasePresenter stores the
     * model and view.
     */
    @Inject
    public ProjectHistoryPresenter(ProjectHistoryContract.Model model, ProjectHistoryContract.View rootView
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
     * p is sent as page, with a fixed size of 20 and the company id and type filters.
     */
    public void getProjectHistoryList(String p,String comId,String comType) {
        HashMap<String, String> maps = RequestHelper.getParams();
        maps.put("size", "20");
        maps.put("page", p);
        maps.put("comId", comId);
        maps.put("comType", comType);

        mModel.getProjectHistoryList(maps).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<HistoryProjectInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<HistoryProjectInfo>> response) {
                        // A failed response forwards its result unchecked, so the view may receive
                        // null with the fail flag; a successful null result becomes an empty list
                        // instead.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            mRootView.getProjectHistoryListSuccess(response.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            if (response.getResult() != null) {
                                mRootView.getProjectHistoryListSuccess(response.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getProjectHistoryListSuccess(new ArrayList<HistoryProjectInfo>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    // After the error handler reports the throwable, the view still receives an
                    // empty list with the fail flag. Every outcome therefore ends in a
                    // getProjectHistoryListSuccess call, despite the name.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getProjectHistoryListSuccess(new ArrayList<HistoryProjectInfo>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    // 删除历史项目
    public void deleteProject(String id) {
        // The id goes under historyProjectId. With no onError override, a failed request reaches
        // only the error handler.
        HashMap<String, String> maps = RequestHelper.getParams();
        maps.put("historyProjectId", id);

        mModel.deleteHistoryProject(maps).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        } else {
                           // The id captured from the argument is passed back, so the view learns
                           // which entry was deleted without the response carrying it.
                           mRootView.deleteHistoryProjectSuccess(id);
                        }
                    }

                });
    }

    /**
     * Sends the two ids as lordHistoryProjectId and quiltHistoryProjectId. On a server failure the
     * view gets both the message and updatePositionFail. Success only shows the success message
     * and reloads nothing.
     */
    public void updatePosition(String lordHistoryProjectId,String quiltHistoryProjectId) {
        HashMap<String, String> maps = RequestHelper.getParams();
        maps.put("lordHistoryProjectId", lordHistoryProjectId);
        maps.put("quiltHistoryProjectId", quiltHistoryProjectId);

        mModel.updateHistoryProjectPosition(maps).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            mRootView.updatePositionFail();
                        } else {
                            mRootView.showMessage("操作成功");
                        }
                    }

                });
    }


}
