/*
 * Loads one page of ProjectSelectInfo items for a given status and reports each outcome to the
 * view through getListSuccess. getList sends the page number, the status and a fixed page size of
 * 20 with RequestHelper's base parameters. It runs the request on an IO thread with retries and
 * delivers the body on the main thread, with a loading indicator shown while it runs. A successful
 * body, a failed body and a transport error each call getListSuccess exactly once. Each call
 * passes a success or failure flag from ShowListView and whether page equals "1". A null result is
 * replaced by an empty list. onDestroy clears the injected references.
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
import com.zenmetro.magicworkep.common.data.entity.ProjectSelectInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.SelectProjectListContract;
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
 * 选择项目列表
 */
@ActivityScope
public class SelectProjectListPresenter extends BasePresenter<SelectProjectListContract.Model, SelectProjectListContract.View> {
    /**
     * mErrorHandler is given to the ErrorHandleSubscriber, whose onError is extended below to also
     * notify the view.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SelectProjectListPresenter(SelectProjectListContract.Model model, SelectProjectListContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Runs the base teardown and then drops the injected collaborators.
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
     * 获取项目列表
     */
    public void getList(String page,String status){
        // page must not be null, since page.equals is called on it in every callback. The page
        // size is fixed at 20 items.
        HashMap<String,String> params = RequestHelper.getParams();
        params.put("status",status);
        params.put("size","20");
        params.put("page",page);
        // Retries up to REQUEST_RETRY_COUNT times, REQUEST_RETRY_DELAY apart. The loading
        // indicator is shown on subscribe and hidden in doFinally. The subscription ends with the
        // view's lifecycle.
        mModel.getList(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT,GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectSelectInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectSelectInfo>> json) {
                        // A failed body shows the server message and still calls getListSuccess
                        // with GET_DATA_FAIL, passing the result as it came, which may be null.
                        if (!json.isSuccess()){
                            mRootView.showMessage(json.getMessage());
                            // The last argument is true only for the exact string "1". For
                            // example, page "1" gives true, while "2" or "01" give false.
                            mRootView.getListSuccess(json.getResult(),ShowListView.Companion.getGET_DATA_FAIL(),page.equals("1"));
                            return;
                        }
                        // A null result on success becomes an empty list, so the view always
                        // receives a non-null list with GET_DATA_SUCCESS.
                        if (json.getResult()!=null) {
                            mRootView.getListSuccess(json.getResult(),ShowListView.Companion.getGET_DATA_SUCCESS(),page.equals("1"));
                        }
                        else mRootView.getListSuccess(new ArrayList<>(),ShowListView.Companion.getGET_DATA_SUCCESS(),page.equals("1"));
                    }

                    // After the error handler is notified, the view gets an empty list with
                    // GET_DATA_FAIL, so transport failures reach it in the same way as rejected
                    // bodies.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getListSuccess(new ArrayList<>(),ShowListView.Companion.getGET_DATA_FAIL(),page.equals("1"));
                    }
                });
    }
}
