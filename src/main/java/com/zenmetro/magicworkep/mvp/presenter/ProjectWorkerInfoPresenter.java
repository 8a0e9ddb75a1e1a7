/*
 * Drives a project-worker detail screen: it loads work-type lists for a two-level picker, loads,
 * updates and creates worker records, and removes a worker from a project. Each method builds or
 * receives a parameter map, calls the matching Model method, and sends the outcome to the View on
 * the main thread. Every request retries with a delay, shows loading when subscribed and hides it
 * when it ends, and is disposed with the view's lifecycle. Failed responses are shown as the
 * server's message, and transport errors go only to the RxErrorHandler.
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
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.mvp.contract.ProjectWorkerInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProjectWorkerInfoPresenter extends BasePresenter<ProjectWorkerInfoContract.Model, ProjectWorkerInfoContract.View> {
	/**
	 * Set by the injecting constructor and cleared in onDestroy; the request methods below do not
	 * read them.
	 */
	private RxErrorHandler mErrorHandler;
	private Application mApplication;
	private ImageLoader mImageLoader;
	private AppManager mAppManager;

	@Inject
	public ProjectWorkerInfoPresenter(ProjectWorkerInfoContract.Model model, ProjectWorkerInfoContract.View rootView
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
	 * Calls super first and then drops the references, so the destroyed presenter keeps none of
	 * the injected objects.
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
	 * 显示选择工作类型
	 */
	public void showSelectWorkType() {
		// No id is put in the map, which sets this request apart from showSecondWorkType; both
		// call the same getAllWorkerType model method.
		HashMap<String, String> params = RequestHelper.getParams();
		// The last observeOn before compose sets the thread for onNext, and that is the main
		// thread, so the view is updated on the UI thread.
		mModel.getAllWorkerType(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading())
				.observeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerType>>>(mErrorHandler) {
					@Override
					public void onNext(BaseJson<ArrayList<WorkerType>> response) {
						// On success the whole result list goes to the view as the first-level
						// choices.
						if (response.isSuccess()) {
							mRootView.showSelectWorkType(response.getResult());
						} else {
							mRootView.showMessage(response.getMessage());
						}
					}
				});
	}


	/**
	 * 显示选择工作二级类型
	 *
	 * @param leader
	 */
	public void showSecondWorkType(WorkerType leader) {
		HashMap<String, String> params = RequestHelper.getParams();
		// Returns before any request or loading indicator when there is no parent type or it has
		// no id, so the view gets no callback in that case.
		if (leader == null || leader.getId() == null) {
			return;
		}
		// Appending an empty string turns the id into its text form, so an id of 5 is sent as "5".
		params.put("id", leader.getId() + "");
		// The map step unwraps the response body on the io scheduler without checking its success
		// flag; if getResult returns null, RxJava 2's map signals an error to the handler instead
		// of calling onNext.
		mModel.getAllWorkerType(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading()).observeOn(Schedulers.io()).map(res ->
				res.getResult()).observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<ArrayList<WorkerType>>(mErrorHandler) {
					@Override
					public void onNext(ArrayList<WorkerType> workerTypes) {
						// The parent type is passed back along with its children, so the view
						// knows which first-level choice the second-level list belongs to.
						mRootView.showSecondWorkTypePicker(workerTypes, leader);
					}
				});
	}


	/**
	 * 移除工人
	 *
	 * @param usersId
	 * @param projectId
	 */
	public void removeWorker(String usersId, String projectId) {
		// Both ids are sent as given, with no check for null or empty values.
		HashMap<String, String> params = RequestHelper.getParams();
		params.put("usersId", usersId);
		params.put("projectId", projectId);
		mModel.removeWorker(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading()).observeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
					@Override
					public void onNext(BaseJson removeBack) {
						// After a successful removal the view shows a message and closes itself
						// through killMyself.
						if (removeBack.isSuccess()) {
							mRootView.showMessage("移除成功");
							mRootView.killMyself();
						} else {
							mRootView.showMessage(removeBack.getMessage());
						}

					}

				});
	}

	/**
	 * 提交基础信息（增加用）
	 */
	public void commitInfo() {
		// Only the shared base parameters and an id of "0" are sent; per the method comment this
		// call is used for adding.
		HashMap<String, String> params = RequestHelper.getParams();
		params.put("id", "0");
		mModel.commitWorkerInfo(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading()).observeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
					@Override
					public void onNext(BaseJson res) {
						// The view only gets a message here, success or failure, and no data
						// callback.
						if (res.isSuccess()) {
							mRootView.showMessage("提交成功");
						} else {
							mRootView.showMessage(res.getMessage());
						}
					}
				});
	}

	/**
	 * 获取工人详细信息
	 *
	 * @param teamUserId
	 */
	public void getWorkerInfo(String teamUserId) {
		// The teamUserId chooses which worker record is loaded.
		HashMap<String, String> params = RequestHelper.getParams();
		params.put("teamUserId", teamUserId);
		mModel.getWorkerInfo(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading()).observeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<ProjectWorkerInfo>>(mErrorHandler) {
					@Override
					public void onNext(BaseJson<ProjectWorkerInfo> data) {
						if (data.isSuccess()) {
							// The result is passed to the view without a null check, so
							// setDataInfo may get null if a successful response has no body.
							mRootView.setDataInfo(data.getResult());
						} else {
							mRootView.showMessage(data.getMessage());
						}
					}
				});
	}

	/**
	 * The caller's map is passed to the model as is, without the RequestHelper base parameters
	 * being added here.
	 */
	public void updateWorkerInfo(HashMap<String, String> params) {
		mModel.updateWorkerInfo(params)
				.retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mRootView.showLoading())
				.doFinally(() -> mRootView.hideLoading()).observeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
					@Override
					public void onNext(BaseJson data) {
						// On success the view is told through updateWorkerInfoBack, and how it
						// reacts is up to the view.
						if (data.isSuccess()) {
							mRootView.updateWorkerInfoBack();
						} else {
							mRootView.showMessage(data.getMessage());
						}

					}

				});
	}


}
