/*
 * Loads one page of the find-team list and reports it to the view along with a success or failure
 * flag from ShowListView. getProjectListItem() puts status, page and a fixed size into the
 * RequestHelper parameter map. It then calls the model on the io scheduler, delivers results on
 * the main thread, and shows and hides the loading indicator around the request. Each response or
 * error ends in exactly one getFindTeamListBack call: reported failure, success with a list,
 * success with null, or a thrown error. Injected helpers are cleared in onDestroy().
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
import com.zenmetro.magicworkep.common.data.entity.ProjectListItem;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.TeamContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 找团队
 */
@FragmentScope
public class TeamPresenter extends BasePresenter<TeamContract.Model, TeamContract.View> {
    /**
     * Handed to the ErrorHandleSubscriber below; set to null in onDestroy().
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TeamPresenter(TeamContract.Model model, TeamContract.View rootView
                                    , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then the injected references are dropped so the fragment-scoped
        // presenter releases the application and app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取团队列表
     * @param page 页数
     * @param status 状态
     */
    public void getProjectListItem(String page,String status){
        // Values are strings because the parameter map is String to String, so page numbers arrive
        // already formatted by the caller.
        HashMap<String ,String> params = RequestHelper.getParams();
        params.put("status",status);//状态
        params.put("page",page);//页数
        // The page size is fixed here at 10; callers cannot change it through the method
        // arguments.
        params.put("size","10");//条数

        // The request runs on Schedulers.io(), and only the callbacks return to the main thread.
        mModel.getFindTeamList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用.compose(RxLifecycle.bindUntilDestroy(this))可自动取消订阅
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectListItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectListItem>> detailBeanBaseJson) {
                        // A reported failure shows the server message and still forwards whatever
                        // getResult() holds, together with the fail flag.
                        if (!detailBeanBaseJson.isSuccess()) {
                            mRootView.showMessage(detailBeanBaseJson.getMessage());
                            mRootView.getFindTeamListBack(detailBeanBaseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        }else {
                            // A success with no result is turned into an empty list, so the
                            // success path never hands null to the view.
                            if(detailBeanBaseJson.getResult() != null) {
                                mRootView.getFindTeamListBack(detailBeanBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }else {
                                mRootView.getFindTeamListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the throwable to the shared error handler. The
                        // extra callback then gives the list an empty failure result, the same
                        // flag a server-reported failure produces.
                        super.onError(e);
                        mRootView.getFindTeamListBack(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL());
                    }
                });
    }
}
