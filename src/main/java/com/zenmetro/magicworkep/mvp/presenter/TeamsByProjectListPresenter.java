/*
 * Loads a paged list of ProjectByTeamList entries for the team id the view supplies, and sends
 * three per-entry actions to the model. getList builds each request from RequestHelper's base
 * parameters, a 10-row page size, the current page and a sort key. It then fills the injected
 * mDatas list and tells the injected CommonAdapter which rows changed. Every request retries
 * through RetryWithDelay, shows a loading indicator while it runs, and is bound to the view's
 * lifecycle. A non-success reply shows its message and changes nothing.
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
import com.zenmetro.magicworkep.common.data.entity.ProjectByTeamList;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.TeamsByProjectListContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TeamsByProjectListPresenter extends BasePresenter<TeamsByProjectListContract.Model, TeamsByProjectListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Within this class the list is cleared and appended only in getList's success handler, and
     * each change is followed by an adapter notify call.
     */
    List<ProjectByTeamList> mDatas;
    CommonAdapter<ProjectByTeamList> mAdapter;


    @Inject
    public TeamsByProjectListPresenter(TeamsByProjectListContract.Model model, TeamsByProjectListContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
            ,  List<ProjectByTeamList> datas
            , CommonAdapter<ProjectByTeamList> adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mDatas = datas;
        this.mAdapter = adapter;
    }

    /**
     * Base cleanup runs first, then the injected handler, application, image loader and app
     * manager references are dropped; running requests are already bound to the view lifecycle.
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
     * Next page to request, starting at 1. A pull refresh resets it, and it advances only after a
     * success reply, so a failed page is asked for again on the next load. Example: a refresh
     * sends page=1 and success makes it 2, so the next load-more sends page=2.
     */
    private int pageNumber = 1;
    /**
     * List size just before the latest append, used as the start position for the insert notice.
     */
    private int preEndIndex;
    /**
     * With pullToRefresh true the list is rebuilt from page 1; with false the next page is
     * appended.
     */
    public void getList(boolean pullToRefresh, String sort) {
        HashMap<String, String> map = RequestHelper.getParams();
        if(pullToRefresh)pageNumber = 1;
        map.put("id", mRootView.getprojectTeamId());
        map.put("size","10");
        map.put("page", pageNumber+"");
        map.put("sort", sort);
        // A failed request is resubscribed using the GlobalConfiguration count and delay before
        // any error reaches the error handler.
        mModel.getList(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY)).doOnSubscribe(disposable -> {
            // The mode picks the indicator: the swipe spinner for a refresh, the load-more footer
            // otherwise. doFinally hides the same one whether the call succeeds, fails or is
            // disposed.
            if(pullToRefresh) mRootView.showSwipeLoading();
            else mRootView.startLoadMore();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(pullToRefresh)mRootView.hideSwipeLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectByTeamList>>>(mErrorHandler) {
                    @Override
                    public void onNext( BaseJson<ArrayList<ProjectByTeamList>> json) {
                        // A non-success reply leaves pageNumber and the list untouched and shows
                        // the server message instead.
                        if (json.isSuccess()) {
                            pageNumber++;
                            // A null result is treated as an empty page, so the addAll and size
                            // checks below still work.
                            ArrayList<ProjectByTeamList> result = json.getResult() != null ? json.getResult() : new ArrayList<>();
                            if (pullToRefresh) {
                                // Old rows are cleared before appending, and the view is told the
                                // list is empty when the first page has no rows.
                                mDatas.clear();
                                if(json.getResult() == null || json.getResult().size() ==0){
                                    mRootView.setEmpty();
                                }
                            }
                            // Example: with 20 rows already shown this is 20, and the new rows are
                            // reported from there.
                            preEndIndex = mDatas.size();
                            mDatas.addAll(result);
                            // A refresh redraws the whole list because its rows were replaced; an
                            // append reports only the new range. For example, 10 rows added after
                            // 20 become positions 20 to 29.
                            if (pullToRefresh) mAdapter.notifyDataSetChanged();
                            else mAdapter.notifyItemRangeInserted(preEndIndex,result.size());
                            // A page shorter than the requested size of 10 means there is no
                            // further page, so this number must match the "size" parameter. A
                            // final page of exactly 10 triggers one more load, which comes back
                            // empty and ends loading there.
                            if(result.size() < 10){
                                //数据全部加载完毕
                                mAdapter.loadMoreEnd(pullToRefresh);
                            }else {
                                //成功获取更多数据
                                mAdapter.loadMoreComplete();
                            }
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }


                    }
                });
    }



    /**
     * Sends the entry id with status "1". On success it shows a message and closes the screen
     * through killMyself, leaving the list as it is.
     */
    public void sureJoin(ProjectByTeamList p) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id", p.getId());
        map.put("status", "1");//同意
        mModel.sureJoin(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY)).doOnSubscribe(disposable -> {
            // The general loading indicator stays up until doFinally hides it after success,
            // failure or disposal.
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext( BaseJson<Object> json) {
                        if (json.isSuccess())  {
                            mRootView.showMessage("申请成功");
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }

                    }
                });
    }

    /**
     * Sends only the entry id. On success it sets the entry's status to 1 locally and redraws the
     * list instead of reloading it.
     */
    public void inviteAgain(ProjectByTeamList p) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id",p.getId());
        mModel.inviteAgain(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY)).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext( BaseJson<Object> json) {
                        if (json.isSuccess())  {
                            mRootView.showMessage("操作成功");
                            p.setStatus(1);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }

                    }
                });
    }

    /**
     * Sends the entry id with status "2". On success it sets the entry's status to 3 locally and
     * redraws the list instead of reloading it.
     */
    public void doOut(ProjectByTeamList p) {
        HashMap<String, String> map = RequestHelper.getParams();
        map.put("id",p.getId());
        map.put("status","2");
        mModel.doOut(map).retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY)).doOnSubscribe(disposable -> {
            mRootView.showLoading();
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext( BaseJson<Object> json) {
                        if (json.isSuccess())  {
                            mRootView.showMessage("操作成功");
                            p.setStatus(3);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            mRootView.showMessage(json.getMessage());
                        }

                    }
                });
    }
}
