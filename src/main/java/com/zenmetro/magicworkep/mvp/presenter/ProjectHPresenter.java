/*
 * Presenter that drives a project-management list screen: it builds request parameter maps, calls
 * the injected Model, and reports results back to the View. Every request follows the same Rx
 * chain: retry with delay, run the network call on an io thread, deliver on the main thread, show
 * a loading indicator on subscribe, hide it when the stream ends, and dispose along with the
 * view's lifecycle. List loading hands the view a list plus a data-state flag. Most mutating
 * actions (cancel, change, delete) ask the view to refresh when they succeed. Calls share no state
 * except the injected collaborators.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectManageItem;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.DialogUtil;
import com.zenmetro.magicworkep.mvp.contract.ProjectHContract;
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
 * Fragment-scoped, so one instance serves a fragment's component; BasePresenter holds the mModel
 * and mRootView that every request below uses.
 */
@FragmentScope
public class ProjectHPresenter extends BasePresenter<ProjectHContract.Model, ProjectHContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber and nulled in onDestroy, so a request started after
     * destruction would hand null to its subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this through ProjectHPresenter_Factory; model and view go to BasePresenter and
     * the remaining services are kept in fields.
     */
    @Inject
    public ProjectHPresenter(ProjectHContract.Model model,
                             ProjectHContract.View rootView, RxErrorHandler handler,
                             Application application, ImageLoader imageLoader,
                             AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected references after the base class has torn the presenter down.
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
     * projectmanage
     *
     * @param page
     * @param status
     */
    public void getProjectGroupList(String page, String status) {
        // Starts from RequestHelper's common parameters and adds the page, a fixed size of 10 and
        // the status filter.
        HashMap<String, String> maps = RequestHelper.getParams();
        // Concatenation turns a null page into the text "null" rather than throwing.
        maps.put("page", page + "");
        maps.put("size", "10");
        maps.put("status", status);

        // retryWhen sits above subscribeOn, so each retry resubscribes the model call on the io
        // scheduler. doOnSubscribe sits below subscribeOn, so showLoading runs on the calling
        // thread. doFinally hides the loader on completion, error or disposal.
        mModel.getProjectGroupList(maps).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectManageItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectManageItem>> response) {
                        // A server-side failure shows the message and forwards the raw result,
                        // which may be null, with the fail flag.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            mRootView.getProjectGroupListBack(response.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A successful response with no result is replaced by an empty list,
                            // so on success the view always gets a non-null list.
                            if (response.getResult() != null) {
                                mRootView.getProjectGroupListBack(response.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());

                            } else {
                                mRootView.getProjectGroupListBack(new ArrayList<ProjectManageItem>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    // super.onError lets the RxErrorHandler report the exception first; the view
                    // then gets an empty list with the fail flag, so the list callback fires even
                    // when the request fails after all retries.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getProjectGroupListBack(new ArrayList<ProjectManageItem>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }

    /**
     * 取消申请
     */
    public void applyCancel(String id) {
        // Cancels by id only and refreshes the view on success. With no onError override, a
        // network failure is left to the error handler, and the view gets no callback other than
        // hideLoading.
        HashMap<String, String> maps = RequestHelper.getParams();
        maps.put("id", id);
        mModel.applyCancel(maps).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.onRefresh();
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 修改项目提报和上线
     *
     * @param id
     * @param status
     */
    public void applyChange(String id, String status) {
        // Both id and status go through + "", so a null argument is sent as "null"; success
        // refreshes the view, failure shows the server message.
        HashMap<String, String> maps = RequestHelper.getParams();
        maps.put("id", id + "");
        maps.put("status", status + "");
        mModel.applyChange(maps).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.onRefresh();
                            mRootView.showMessage("操作成功");
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                });
    }

    /**
     * 任务管理
     */
    public void opsInProject(String ptId, String ptaId, String status) {
        // The status argument is sent under the key type, alongside ptId and ptaId.
        HashMap<String, String> maps = RequestHelper.getParams();
        maps.put("ptId", ptId);
        maps.put("type", status);
        maps.put("ptaId", ptaId);
        mModel.opsInProject(maps).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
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
                            mRootView.showMessage("操作成功");
                            // status must be non-null because equals is called on it. Only a
                            // successful type "2" request continues to goCommitPlan, which takes
                            // ptaId before ptId, the reverse of this method's parameter order.
                            if (status.equals("2")) {
                                mRootView.goCommitPlan(ptaId,ptId);
                            }
                        }
                    }
                });
    }

    /**
     * 删除
     */
    public void toDelete(ProjectManageItem item) {
        // Only the item's ptId is sent, as the id parameter; on success the message is shown
        // before the view refreshes.
        HashMap<String, String> maps = RequestHelper.getParams();
        maps.put("id", item.getPtId() + "");
        mModel.toDelete(maps).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("操作成功");
                            mRootView.onRefresh();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }

                });
    }

    /**
     * 是否有未结算的
     */
    public void isHavaNotFinaceOrder(ProjectManageItem item) {
        HashMap<String, String> maps = RequestHelper.getParams();
        // The request carries only RequestHelper's common parameters.
        mModel.isHavaNotFinaceOrder(maps)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> response) {
                        // "2".equals is null-safe, so a successful response whose result is null
                        // or anything other than "2" opens the dialog, while a result of exactly
                        // "2" does nothing.
                        if (response.isSuccess()) {
                            // 结果不为 "2" 时提示先结算订单
                            if (!"2".equals(response.getResult())) {
                                // The dialog is built on the view's FragmentActivity. Its left
                                // callback routes to /order/myOrder through ARouter; its right
                                // callback is empty.
                                DialogUtil.INSTANCE.showCommonDialog(mRootView.getFragmentActivity(), "提示", "您当前有待结算的订单，请先结算完订单。", "确定", "", new DialogUtil.ClickDialog() {
                                    @Override
                                    public void left() {
                                        ARouter.getInstance().build("/order/myOrder").navigation();
                                    }

                                    @Override
                                    public void right() {

                                    }
                                }, false, true);
                            }
                        } else {
                            // A failed check shows the server message through the two-argument
                            // showMessage overload.
                            mRootView.showMessage(4, response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches one project's details by id and hands the result, unchecked for null, to
     * getSubProjectInfoBack; a server failure only shows the message.
     */
    public void getSubProjectInfo(String id) {
        HashMap<String, String> maps = RequestHelper.getParams();
        maps.put("id", id);
        mModel.getSubProjectInfo(maps)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ProjectInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ProjectInfo> response) {
                        if (response.isSuccess()) {
                            mRootView.getSubProjectInfoBack(response.getResult());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
