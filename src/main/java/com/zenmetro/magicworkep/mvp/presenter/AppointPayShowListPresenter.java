/*
 * Requests one page of appointment-pay records, with no id filter, and passes the list to the view
 * with a success or failure flag. getDetailList adds the paging parameters to the shared base
 * parameters and calls the model. The request runs on an IO thread and its results are delivered
 * on the main thread, while a loading indicator covers the request and the subscription is tied to
 * the view's lifecycle. Stream errors go to the RxErrorHandler. Replies marked unsuccessful show
 * their message and are still forwarded with the failure flag.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.AppointInfoCtiem;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.AppointPayShowListContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AppointPayShowListPresenter extends BasePresenter<AppointPayShowListContract.Model, AppointPayShowListContract.View> {
    /**
     * Given to the ErrorHandleSubscriber so network and parsing errors are handled centrally;
     * onDestroy sets it to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AppointPayShowListPresenter(AppointPayShowListContract.Model model, AppointPayShowListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 获取列表
     */
    public void getDetailList(final String page) {
        // Base parameters from RequestHelper, plus a fixed size of 20 and the requested page.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("size", "20");
        params.put("page", page);
        // retryWhen comes before the thread switches, so every retry is also made on the IO
        // thread. doFinally hides the loading indicator whether the request succeeds, fails or is
        // disposed by bindToLifecycle.
        mModel.getList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<AppointInfoCtiem>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<ArrayList<AppointInfoCtiem>> appointInfoCtiemBaseJson) {
                        // On a failed reply the message is shown first, then getListSuccess is
                        // called with GET_DATA_FAIL and whatever result the reply carries.
                        if (!appointInfoCtiemBaseJson.isSuccess()) {
                            mRootView.showMessage(appointInfoCtiemBaseJson.getMessage());
                            mRootView.getListSuccess(appointInfoCtiemBaseJson.getResult(), ShowListView.Companion.getGET_DATA_FAIL());
                        } else {
                            // A successful reply with a null result is turned into an empty list,
                            // so on success the view never receives null.
                            if (appointInfoCtiemBaseJson.getResult() != null) {
                                mRootView.getListSuccess(appointInfoCtiemBaseJson.getResult(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            } else {
                                mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        }
                    }
                });
    }
}
