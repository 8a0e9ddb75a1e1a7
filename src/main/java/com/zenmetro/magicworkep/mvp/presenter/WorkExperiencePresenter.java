/*
 * Loads a user's work experience page by page and pushes the accumulated list to the view. init
 * must run before getWorkerInfoWorkExperience, because the request reads the user id from a field
 * that only init sets. The model holds the list and the paging state, meaning the page number and
 * pageMaxId. This presenter reads that paging state but never advances it. The four collaborators
 * arrive by field injection after the constructor, not through it.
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
import com.zenmetro.magicworkep.common.data.entity.WorkExperience;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.WorkExperienceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WorkExperiencePresenter extends BasePresenter<WorkExperienceContract.Model, WorkExperienceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Null until init is called and null again after onDestroy. It is put into the request map
     * unchanged.
     */
    private String userId;

    @Inject
    public WorkExperiencePresenter(WorkExperienceContract.Model model, WorkExperienceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.userId = null;
    }

    public void init(String userId) {
        this.userId = userId;
    }

    public void getWorkerInfoWorkExperience(final boolean loadMore) {
        HashMap<String, String> hashMap = RequestHelper.getParams();
        hashMap.put("userId", userId);
        // Page 1 is sent without an anchor. Later pages also send the model's pageMaxId; for
        // example, page 3 sends pageMaxId plus pageNumber "3".
        if (mModel.getPageNumber() != 1) {
            hashMap.put("pageMaxId", mModel.getPageMaxId());
        }
        hashMap.put("pageNumber", String.valueOf(mModel.getPageNumber()));
        // The page size of 10 must match the literal 10 in the end-of-list checks in onNext.
        hashMap.put("pageSize", String.valueOf(10));
        mModel.getWorkExperience(hashMap)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkExperience>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<WorkExperience>> json) {
                        // A failed response only shows the server message. The stored list and the
                        // view's list are left as they were.
                        if (json.isSuccess()) {
                            if (loadMore) {
                                mModel.addExperiences(json.getResult());
                                // On load-more, the size of the returned page decides the end. A
                                // short or empty page means the end is shown; a full page of 10
                                // means another page may exist.
                                if (json.getResult().size() < 10) {
                                    // The boolean passed to hideLoadMoreEnd says whether the end
                                    // of the list has been reached.
                                    mRootView.hideLoadMoreEnd(true);
                                } else {
                                    mRootView.hideLoadMoreEnd(false);
                                }
                            } else {
                                // A refresh replaces the list by clearing it before adding. A
                                // refresh returning 10 items enables load-more; one returning 7
                                // items marks the end.
                                mModel.clearExperiences();
                                mModel.addExperiences(json.getResult());
                                // This is an exact check against 10 on the model's total after the
                                // refresh. Only that case calls setEnableLoadMore, and it is never
                                // set to false here.
                                if (mModel.getExperiences().size() == 10) {
                                    mRootView.hideLoadMoreEnd(false);
                                    mRootView.setEnableLoadMore(true);
                                } else {
                                    mRootView.hideLoadMoreEnd(true);
                                }
                            }
                            // The view always receives the model's whole accumulated list, not
                            // just the page that just arrived.
                            mRootView.showExperience(mModel.getExperiences());
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    public void clearData() {
        // Empties the stored list without a request and without updating the view.
        mModel.clearExperiences();
    }

    public List<WorkExperience> getExperiences() {
        return mModel.getExperiences();
    }
}
