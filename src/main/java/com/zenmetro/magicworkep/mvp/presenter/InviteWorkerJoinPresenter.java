/*
 * Handles the screen for bringing workers into a team. It pages through a member list, sends a
 * join invitation for a chosen user, and fetches a project's job choices for a selection dialog.
 * All three requests build on the common parameter map, retry with a delay, run on the io
 * scheduler and report on the main thread. Each wraps the attempt in a loading indicator and is
 * tied to the view's lifecycle. A response flagged unsuccessful shows its server message, while
 * errors that outlast the retries go to the shared error handler. The user id given to joinInvite
 * and getInvitationChoiceJob is carried into the success callback so the view knows which user the
 * result is for.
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
import com.zenmetro.magicworkep.common.data.entity.InviteWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.InviteWorkerJoinContract;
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
 *
 * 引入好友
 *
 */

@ActivityScope
public class InviteWorkerJoinPresenter extends BasePresenter<InviteWorkerJoinContract.Model, InviteWorkerJoinContract.View> {
    /**
     * Shared by all three request subscribers for errors that remain after retries.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InviteWorkerJoinPresenter(InviteWorkerJoinContract.Model model,
                                     InviteWorkerJoinContract.View rootView,
                                     RxErrorHandler handler,
                                     Application application,
                                     ImageLoader imageLoader,
                                     AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 结束生命周期时，释放资源
     */
    @Override
    public void onDestroy() {
        // Clears references after base cleanup. The request methods pass mErrorHandler to their
        // subscribers, so none should be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取 成员列表
     * @param page 页值
     * @param usersId 用户id
     * @param type 列表类型
     * @param id 列表所属的id
     */
    public void getMyTeamList(String page,String usersId, String type, String id) {
        // Page size is fixed at "20" per request, and page, type and id come from the caller.
        // usersId goes to the model as a separate argument rather than into the map.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id",id);
        params.put("type",type);
        params.put("page", page);
        params.put("size", "20");

        // retryWhen is above doOnSubscribe, so retries do not call showLoading again. doFinally
        // hides the indicator once the stream ends or is disposed.
        mModel.getMyTeamList(params,usersId)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<InviteWorkerInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<InviteWorkerInfo>> json) {
                        // A failed response still calls getMyTeamListSuccess, with null data and
                        // the fail state, so the list can leave its loading state. A network error
                        // that exhausts the retries reaches neither branch.
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getMyTeamListSuccess(null, ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            mRootView.getMyTeamListSuccess(json.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                        }
                    }
                });
    }

    /**
     * 加入邀请
     * @param id 邀请的id
     */
    public void joinInvite(String id, String usersId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("id",id);
        // Here the user id goes under the key "usersId", while getInvitationChoiceJob sends it as
        // "userId".
        params.put("usersId",usersId);

        mModel.inviteWorkerJoin(params)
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
                            // The usersId passed to joinInvite is captured by the subscriber and
                            // echoed back, not read from the response.
                            mRootView.joinInviteSuccess(usersId);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取项目职位列表数据
     * @param usersId 用户id
     * @param projectGroupId 项目id
     */
    public void getInvitationChoiceJob(String usersId, String projectGroupId) {
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("projectGroupId",projectGroupId);
        // The key is "userId" here, unlike the "usersId" key in joinInvite.
        params.put("userId",usersId);

        mModel.getInvitationChoiceJob(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SelectOrder>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<SelectOrder>> json) {
                        if (json.isSuccess()) {
                            // The job list and the user it was requested for are handed to the
                            // view together, so the dialog's choice can be tied to that user.
                            mRootView.showSelectJobDialog(json.getResult(), usersId);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

}
