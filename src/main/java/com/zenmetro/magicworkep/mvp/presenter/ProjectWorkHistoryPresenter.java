/*
 * Loads a project's paged work-history list and changes a worker's clock status, each time by
 * building a parameter map from RequestHelper.getParams, calling the injected Model, and passing
 * the result to the View on the main thread. Both requests retry with a delay, show the loading
 * indicator when subscribed, hide it when they end, and are bound to the view's lifecycle. getList
 * always answers the view through getListSuccess, with a success or fail flag, and
 * changeWorkersStatus asks the view to refresh after a successful change.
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
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkHistoryInfo;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProjectWorkHistoryContract;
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
public class ProjectWorkHistoryPresenter extends BasePresenter<ProjectWorkHistoryContract.Model, ProjectWorkHistoryContract.View> {
	/**
	 * These are set once by the injecting constructor and set to null in onDestroy; none of them
	 * is read by the request methods in this class.
	 */
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;

	@Inject
	public ProjectWorkHistoryPresenter(ProjectWorkHistoryContract.Model model, ProjectWorkHistoryContract.View rootView
			, RxErrorHandler handler
			, Application application
			, ImageLoader imageLoader
			, AppManager appManager) {
		super(model, rootView);
		this.mErrorHandler = handler;
		this.mApplication = application;
		this.mImageLoader = imageLoader;
		this.mAppManager = appManager;

	}


	/**
	 * super.onDestroy runs first, and then the references are cleared so that a destroyed
	 * presenter no longer holds the Application, handler, loader or manager.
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
	 * Requests one page with a fixed size of 20, so page "3" asks for items 41 to 60 if the server
	 * counts pages from 1; selectTime is sent as "date" and is also handed back to the view with
	 * every result.
	 */
	public void getList(String page, String projectId, String selectTime, String queryType) {
		HashMap<String, String> params = RequestHelper.getParams();
		params.put("projectId", projectId);
		params.put("date", selectTime);
		params.put("queryType", queryType);
		params.put("size", "20");
		params.put("page", page);

		// retryWhen sits before subscribeOn, so each retry resubscribes on the io scheduler, and
		// doFinally follows observeOn, so hideLoading runs on the main thread after success, error
		// or lifecycle disposal.
		mModel.getList(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<ProjectWorkHistoryInfo>>(mErrorHandler) {
					@Override
					public void onNext(BaseJson<ProjectWorkHistoryInfo> baseJson) {
						// There are three outcomes: a failed response shows its message and sends
						// an empty list with the fail flag, a null result sends an empty list with
						// the success flag, and otherwise the result's nested list data is sent.
						if (!baseJson.isSuccess() ) {
							mRootView.showMessage(baseJson.getMessage());
							mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL(), selectTime);
						} else if (baseJson.getResult() != null) {
							// Menus are set only from the first page's response, so loading page
							// "2" or later leaves the menus unchanged.
							if (page.equals("1")) {
								mRootView.setMenus(baseJson.getResult().getData());
							}
							mRootView.getListSuccess(baseJson.getResult().getList().getData(), ShowListView.Companion.getGET_DATA_SUCCESS(), selectTime);
						}else{
							mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_SUCCESS(), selectTime);
						}

					}

					@Override
					public void onError(Throwable t) {
						// The error goes to the RxErrorHandler first, and then the view still gets
						// an empty list with the fail flag, just as it does for a failed response.
						super.onError(t);
						mRootView.getListSuccess(new ArrayList<>(), ShowListView.Companion.getGET_DATA_FAIL(), selectTime);
					}
				});
	}

	/**
	 * 变更工人状态
	 *
	 * @param clockArrId
	 */
	public void changeWorkersStatus(String clockArrId) {
		// The only request parameter besides the shared base map is the clockArrId passed in by
		// the caller.
		HashMap<String, String> params = RequestHelper.getParams();
		params.put("clockArrId", clockArrId);
		mModel.changeWorkersStatus(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
					@Override
					public void onNext(BaseJson response) {
						// On success the view shows a confirmation and reloads its data; there is
						// no onError override, so transport errors reach only the RxErrorHandler
						// and the view gets no callback.
						if (response.isSuccess()) {
							mRootView.showMessage("调整成功！");
							mRootView.refreshData();
						} else {
							mRootView.showMessage(response.getMessage());
						}
					}
				});
	}
}
