/*
 * Presenter for a fragment that lists projects and lets the user close one. getProjectInfoList
 * requests the list for a type and replaces the contents of the injected list. It marks the row
 * whose id equals the hosting ProjectActivity's project id as the adapter's checked position, then
 * refreshes the adapter. closeProject sends the id found at a list position. On success it removes
 * that row and asks the adapter to rebind the rows after it. Both requests retry with a delay,
 * show a loading indicator until they finish, and are bound to the view's lifecycle.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProjectInfoContract;
import com.zenmetro.magicworkep.mvp.ui.activity.ProjectActivity;
import com.zenmetro.magicworkep.mvp.ui.adapter.ProjectInfoAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ProjectInfoPresenter extends BasePresenter<ProjectInfoContract.Model, ProjectInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Loaded projects. Indexes into this list are the positions used by closeProject and by the
     * adapter notifications.
     */
    private List<ProjectInfo> mProjectInfos;
    private ProjectInfoAdapter mAdapter;


    @Override
    public void onStart() {
        super.onStart();
    }

    @Inject
    public ProjectInfoPresenter(ProjectInfoContract.Model model, ProjectInfoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager, List<ProjectInfo> mProjectInfos, ProjectInfoAdapter mAdapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mProjectInfos = mProjectInfos;
        this.mAdapter = mAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after the base cleanup. getProjectInfoList and closeProject
        // dereference these fields, so they must not be called after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mProjectInfos = null;
    }

    /**
     * 获取项目信息
     */
    public void getProjectInfoList(int project_type) {
        HashMap<String, String> params = RequestHelper.getParams();
        // Type 3 is sent as "1". Any other value is sent as its decimal text, for example 2
        // becomes "2".
        params.put("type", (project_type == 3) ? "1" : "" + project_type);
        // subscribeOn(io) sits closest to the source, so the request is subscribed on io. The
        // later subscribeOn(mainThread) only moves the subscription step above it, so
        // showSwipeLoading in doOnSubscribe runs on the main thread.
        mModel.getProjectInfoList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showSwipeLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideSwipeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectInfo>> json) {
                        // A response that is not a success is ignored: the list, the adapter and
                        // the check position stay as they were, and no message is shown.
                        // Exceptions go to the ErrorHandleSubscriber's handler instead.
                        if (json.isSuccess()) {
                            mProjectInfos.clear();
                            mProjectInfos.addAll(json.getResult());
                            // A checked row is chosen only when the host is a ProjectActivity. The
                            // loop does not stop at a match, so if several ids match, the last one
                            // wins. If none matches, setCheckPosition is not called and the
                            // adapter keeps its earlier value.
                            if (mRootView.getActivity() instanceof ProjectActivity) {
                                ProjectActivity projectActivity = (ProjectActivity) mRootView.getActivity();
                                for (int i = 0; i < mProjectInfos.size(); i++) {
                                    if (TextUtils.equals(mProjectInfos.get(i).getId(), projectActivity.getProjectId())) {
                                        mAdapter.setCheckPosition(i);
                                    }
                                }
                            }
                            // A full refresh is needed because the whole list content was
                            // replaced.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * 删除项目
     */
    public void closeProject(int position) {
        HashMap<String, String> params = RequestHelper.getParams();
        // position must be a valid index into mProjectInfos. The id is read now, and the same
        // position is used again when the response arrives to remove the row.
        params.put("id", mProjectInfos.get(position).getId());
        mModel.closeProject(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // Kind 2 is used for this success message. The failure branch below
                            // uses kind 3 with the server's own message.
                            mRootView.showMessage(2, "\u5220\u9664\u6210\u529f");
                            mProjectInfos.remove(position);
                            mAdapter.notifyItemRemoved(position);
                            // After the removal, every row from position onward has shifted up by
                            // one, so those rows are rebound. When the removed row was the last
                            // one, position equals the new size and nothing follows it. Example:
                            // with 5 rows, removing position 1 leaves a size of 4, so rows 1 to 3
                            // (a count of 3) are rebound.
                            if ((position) != mProjectInfos.size()) {
                                mAdapter.notifyItemRangeChanged(position, mProjectInfos.size() - position);
                            }
                        } else {
                            mRootView.showMessage(3, json.getMessage());
                        }
                    }
                });
    }
}
