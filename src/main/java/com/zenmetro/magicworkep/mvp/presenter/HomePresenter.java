/*
 * Drives a home screen that combines a map and lists: it fetches nearby workers and subcontract
 * packages around a point, draws them as two map overlays, loads popup details for a tapped
 * marker, and pages worker, project and team lists into the view. Every server call goes through
 * the injected model as an Rx chain that retries with a delay, usually shows and hides a loading
 * indicator, is bound to the view lifecycle, and reports a failed response through the view's
 * message methods. The nearby search shares state: getNearbyMarker empties both result lists, the
 * two searches append to them, and each success calls showMarker, which redraws the overlays from
 * whatever has arrived so far. Action entry points go through userCompanyStatus, which checks role
 * and company status before checkGo dispatches a numeric type code to navigation or to apply,
 * cancel or operate requests.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.zenmetro.magicworkep.MagicWorkEpApp;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CloudOverlaySubpkg;
import com.zenmetro.magicworkep.common.data.entity.CloudOverlayWorker;
import com.zenmetro.magicworkep.common.data.entity.MainProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo;
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.PopWorkerDetail;
import com.zenmetro.magicworkep.common.data.entity.ProjectInMap;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;
import com.zenmetro.magicworkep.common.data.entity.SubpkgInfoPop;
import com.zenmetro.magicworkep.common.data.entity.WorkerInMap;
import com.zenmetro.magicworkep.common.helper.LocationHelper;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.common.utils.DialogUtil;
import com.zenmetro.magicworkep.common.utils.SpUtils;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.HomeContract;
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View>
        implements CloudSearch.OnCloudSearchListener {
    /**
     * Injected collaborators; onDestroy sets all four to null, so no request should start after
     * the presenter is destroyed, because new subscribers are built with mErrorHandler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private CloudSearch.Query mWorkQuery;
    private CloudSearch.Query mSubpkgQuery;
    /**
     * Created in onStart with this presenter as its listener, so it is null until the view has
     * started.
     */
    private CloudSearch mCloudSearch;
    private CloudSearch.SearchBound bound;
    /**
     * Overlays currently on the map for workers and for subcontract packages; each is replaced as
     * a whole on every redraw rather than updated in place.
     */
    private CloudOverlayWorker mPoiCloudOverlayWorker;
    private CloudOverlaySubpkg mPoiCloudOverlaySubpkg;

    /**
     * Results of the current nearby search, filled by the two search callbacks and cleared only by
     * getNearbyMarker, so a redraw shows everything gathered since the last clear.
     */
    private ArrayList<WorkerInMap> mWorkers = new ArrayList<>();
    private ArrayList<ProjectInMap> mSubpkgs = new ArrayList<>();
    /**
     * Set while showMarker is drawing, so a nested call that arrives during drawing returns at
     * once instead of building overlays twice.
     */
    private boolean isMarkAdding = false;
    /**
     * Set to the current time in milliseconds, as a string, each time getAroundMarker starts a
     * search pair.
     */
    private String searchTime = "";
    /**
     * Wall-clock milliseconds of the last showMarker pass that got past the time check; 0 means no
     * pass has happened yet.
     */
    private long lastRrefreshTime = 0;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView,
                         RxErrorHandler mErrorHandler,
                         Application mApplication,
                         ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The search object needs an Activity context, so it can only be built once the view is
        // attached, which is why it is made here and not in the constructor.
        mCloudSearch = new CloudSearch(mRootView.getActivity());
        mCloudSearch.setOnCloudSearchListener(this);
    }

    @Override
    public void onDestroy() {
        // Let the base class release its work first, then drop the injected references so the
        // presenter holds nothing after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Starts a fresh nearby search. Both lists are emptied first, so markers from an earlier
     * search are not merged with the new results when showMarker redraws.
     */
    public void getNearbyMarker(LatLonPoint pts) {
        mWorkers.clear();
        mSubpkgs.clear();
        // The bound is centred on the view's own latitude and longitude with a radius of 10000,
        // not on the pts argument; the two server searches below use pts instead.
        bound = new CloudSearch.SearchBound(new LatLonPoint(mRootView.getLatitude(),mRootView.getLongitude()), 10000);
        getAroundMarker(pts);
    }

    private void getAroundMarker(LatLonPoint lat) {
        // The worker and subcontract searches are started back to back without waiting for each
        // other, so their responses can come back in either order, and showMarker must cope with
        // one list being filled while the other is still empty.
        searchTime = System.currentTimeMillis() + "";
        //加载搜索结果
        workSearch(lat);
        subpkgSearch(lat);
    }

    //分包搜索
    private void subpkgSearch(LatLonPoint lat) {
        // The server is asked for packages within 5000 of the point; the coordinates go as
        // strings, with the longitude under the key "log".
        HashMap params = RequestHelper.getParams();
        params.put("lat", lat.getLatitude() + "");
        params.put("log", lat.getLongitude() + "");
        params.put("range", "5000");    //范围

        mModel.searchProjectInMap(params)
                //重试
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                //使用RxLifecycle,使presenter和activity生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ProjectInMap>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ProjectInMap>> json) {
                        // On success the old package overlay is taken off the map and forgotten
                        // before the new results are added. If the result is null, the old icons
                        // stay removed and nothing is redrawn, so the map then shows no packages.
                        if (json.isSuccess()) {
                            if (mPoiCloudOverlaySubpkg != null) {
                                mPoiCloudOverlaySubpkg.removeFromMap();    //删除分包图标
                                mPoiCloudOverlaySubpkg = null;
                            }
                            if (json.getResult() != null) {
                                // Results are appended, not assigned, and the list is only emptied
                                // by getNearbyMarker; calling this search twice without a new
                                // getNearbyMarker would duplicate the markers.
                                mSubpkgs.addAll(json.getResult());
                                showMarker();
                            }
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    //工人搜索
    private void workSearch(LatLonPoint lat) {
        // Same area query as the package search, plus the company id: the logged-in user's id, or
        // "0" when nobody is logged in, and the fixed filters address "1" and name "ALL".
        HashMap params = RequestHelper.getParams();
        params.put("lat", lat.getLatitude()+"");
        params.put("log", lat.getLongitude()+"");
        params.put("range", "5000");    //范围
        params.put("comId", LoginHelper.isLogin() ? LoginHelper.getUserId() : "0");
        params.put("address", "1");
        params.put("name", "ALL");

        mModel.searchWorkerInMap(params)
                //重试
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                //使用RxLifecycle,使presenter和activity生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<WorkerInMap>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<WorkerInMap>> json) {
                        // Mirrors the package callback: the stale worker overlay is removed and
                        // set to null, then showMarker redraws both lists. For example, if this
                        // response arrives second, showMarker rebuilds the package overlay drawn
                        // earlier and adds the worker overlay.
                        if (json.isSuccess()) {
                            if (mPoiCloudOverlayWorker != null) {
                                mPoiCloudOverlayWorker.removeFromMap();    //删除工人图标
                                mPoiCloudOverlayWorker = null;
                            }
                            if (json.getResult() != null) {
                                mWorkers.addAll(json.getResult());
                                showMarker();
                            }
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Routes a tapped marker by the class of its data object: a worker first has its visibility
     * checked by id, and a project opens the package popup, with the project's getAddress() value
     * passed as the id. Any other type is ignored.
     */
    public void getMarkerInfo(Object poiInfo) {
        if (poiInfo instanceof WorkerInMap) {
            checkUserIsE(((WorkerInMap) poiInfo).getUsersId());
        }  else if(poiInfo instanceof ProjectInMap){
            showMarkerSubpkgInfo(((ProjectInMap) poiInfo).getAddress());
        }
    }

    /**
     * Asks the server about the worker before showing details. A result whose "type" is "1" closes
     * the popup and refreshes the map; any other value loads the worker popup through
     * showMarkerWorkerInfo, so the detail request is only made after this check passes.
     */
    private void checkUserIsE(final String usersId) {
        HashMap params = RequestHelper.getParams();
        params.put("usersId", usersId);

        mModel.checkUserIsE(params)
                //重试
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                //使用RxLifecycle,使presenter和activity生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> json) {
                        if (json.isSuccess()) {
                            // The result object must contain "type"; the value is compared as a
                            // string, so "1" matches but a numeric 1 only matches if getAsString
                            // turns it into "1".
                            if (json.getResult().get("type").getAsString().equals("1")) { //不可见
                                mRootView.closePopAndRefreshMap();
                            } else {
                                showMarkerWorkerInfo(usersId);
                            }
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    //获取分包信息在地图上
    public void showMarkerSubpkgInfo(String projectTeamId) {
        HashMap params = RequestHelper.getParams();
        params.put("id",projectTeamId);

        mModel.getSubpkgInfoById(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SubpkgInfoPop>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SubpkgInfoPop> json) {
                        if (json.isSuccess()) {
                            mRootView.showSubpkgInfoPop(json.getResult(),projectTeamId);
                        } else {
                            // Error code "22" is the only failure that also closes the popup and
                            // reloads the map; the server message is shown for every failure,
                            // including "22".
                            if(json.getErrorCode().equals("22")){  //不可见，关闭弹窗刷新数据
                                mRootView.closePopAndRefreshMap();
                            }
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads a worker's details for the popup; the same usersId is passed back to the view, so
     * actions started from the popup use the id that was looked up.
     */
    public void showMarkerWorkerInfo(String usersId) {
        HashMap params = RequestHelper.getParams();
        params.put("usersId", usersId);

        mModel.getWorkmanForJobInfo(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PopWorkerDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PopWorkerDetail> json) {
                        if (json.isSuccess()) {
                            mRootView.showWorkerInfoPop(json.getResult(), usersId);
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    //重新绘制工人和分包图标
    private void showMarker() {
        // currentTimeMillis works in milliseconds, so the window is 2 ms: with lastRrefreshTime
        // 1000, a call at 1002 returns early and a call at 1003 proceeds. The timestamp is updated
        // before the isMarkAdding check, so a call dropped by that check still counts as the
        // latest refresh.
        if(lastRrefreshTime!=0 &&(System.currentTimeMillis()-lastRrefreshTime)<=2) return;
        lastRrefreshTime = System.currentTimeMillis();
        if(isMarkAdding) return;
        isMarkAdding = true;
        try{
            // The centre marker is added before any overlay is rebuilt, on every pass that gets
            // past the guards, even when both lists are empty.
            mRootView.addMarkerInScreenCenter(null);//添加一个图标在界面中心
            Timber.i("工人数量:"+mWorkers.size());
            Timber.i("分包数量:"+mSubpkgs.size());
            //工人解析
            if (mWorkers != null && mWorkers.size() > 0) {
                // Removes the previous worker overlay before a new one is built from the whole
                // list, so each pass draws all accumulated workers exactly once instead of
                // stacking icons.
                if(mPoiCloudOverlayWorker!=null){
                    mPoiCloudOverlayWorker.removeFromMap();    //删除工人图标
                }
                mPoiCloudOverlayWorker = new CloudOverlayWorker(mRootView.getActivity(),mRootView.getAMap(), mWorkers);
                mPoiCloudOverlayWorker.addToMap(); //重新绘制
            } else {
                Timber.i( "对不起，没有搜索到工人相关数据！");
            }

            //分包解析
            if (mSubpkgs != null && mSubpkgs.size() > 0) {
                if(mPoiCloudOverlaySubpkg!=null){
                    mPoiCloudOverlaySubpkg.removeFromMap();    //删除分包图标
                }
                mPoiCloudOverlaySubpkg = new CloudOverlaySubpkg(mRootView.getActivity(),mRootView.getAMap(), mSubpkgs);
                mPoiCloudOverlaySubpkg.addToMap(); //重新绘制
            } else {
                Timber.i( "对不起，没有搜索到分包相关数据！");
            }
            isMarkAdding = false;
        }catch (Exception e){
            // A failure while drawing is only logged; the finally block still clears the flag, so
            // one bad pass does not block every later redraw.
            Timber.e(e.getMessage());
        }finally {
            isMarkAdding = false;
        }

    }

    /**
     * Sends only the users id to the server; on success the popup is dismissed and the returned
     * list is not read. On failure the popup stays open and the message is shown.
     */
    public void getProjectGroupByWorkTypeId(PopWorkerDetail.WorkTypeDtoListBean workType, PopupWindow pop, String usersId) {
        HashMap params = RequestHelper.getParams();
        params.put("usersId", usersId);

        mModel.getProjectGroupByWorkTypeId(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<SelectOrder>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<SelectOrder>> json) {
                        if (json.isSuccess()) {
                            pop.dismiss();
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests coarse location through RxPermissions and stores the outcome under
     * "ACCESS_COARSE_LOCATION" in SpUtils, so other code can read whether location was granted.
     */
    public void getPermissions() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // The map is only initialised once the permission is granted; both failure paths
                // store false and never call initMap.
                mRootView.initMap();
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION",true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION",false);
                ToastUtil.showToast(mRootView.getActivity(), "手机定位权限被拒绝," +
                        "可能会影响到您的使用,请前往设置进行修改");
            }

            // When the user chose never to ask again, a dialog is shown whose left button opens
            // this app's system settings page through the APPLICATION_DETAILS_SETTINGS action with
            // a "package:" URI; the right button does nothing.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                SpUtils.getInstance().put("ACCESS_COARSE_LOCATION",false);
                DialogUtil.INSTANCE.showCommonDialog(mRootView.getActivity(), "提示",
                        "为了更好地给您提供服务，应用需要获取手机定位权限；" +
                                "请前往设置->应用->"+ MagicWorkEpApp.instance.getString(R.string.app_name)+"->权限，开启手机定位权限", "确定", "取消",
                        new DialogUtil.ClickDialog() {
                            @Override
                            public void left() {
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                        Uri.parse("package:" + MagicWorkEpApp.instance.getPackageName()));
                                mRootView.getActivity().startActivity(intent);
                            }

                            @Override
                            public void right() {

                            }
                        }, false, true);
            }
        }, new RxPermissions(mRootView.getActivity()), mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Shorthand for the full overload with empty extra arguments, which suits type codes 1 to 3;
     * codes 4 to 6 read arg0 and arg1, so they need the four-argument form.
     */
    public void userCompanyStatus(final boolean isOpen, int type) {
        userCompanyStatus(isOpen, type, "", "");
    }

    /**
     * Gates a home action on the user's state. With isOpen true, no action is run: only the role
     * prompt is skipped and the company status prompt may still appear. With isOpen false, checkGo
     * runs once the role and company checks allow it.
     */
    public void userCompanyStatus(final boolean isOpen, final int type, final String arg0, final String arg1) {
        // A user with no role never reaches the company check; the role prompt is only shown when
        // an action was asked for (isOpen false).
        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL) {
            if (!isOpen)
                UIUtilsKt.checkRoleStatus(mRootView.getActivity(), null);
            return;
        }

        // Company status is checked with the server only when the locally stored status is not
        // "success" and the user is not staff; otherwise the action runs straight away without a
        // request.
        if (!"success".equals(LoginHelper.getStatus()) && !LoginHelper.isStaff()) {
            HashMap params = RequestHelper.getParams();
            mModel.usersCompanyStatus(params)
                    .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<String> json) {
                            if (json.isSuccess()) {
                                // The server's status string and a callback go to
                                // checkCompanyStatus; checkGo runs only if that helper calls the
                                // callback, and then only when isOpen is false. The callback
                                // returns null because a Kotlin function expects a return value.
                                UIUtilsKt.checkCompanyStatus(mRootView.getActivity(), json.getResult(), () -> {
                                    if (!isOpen)
                                        checkGo(type, arg0, arg1);
                                    return null;
                                });
                            } else {
                                // Failures here go through the two-argument showMessage with the
                                // code 0x04, unlike most other requests in this class.
                                mRootView.showMessage(0x04, json.getMessage());
                            }
                        }
                    });
            // Returns so that checkGo below does not also run while the status request is still in
            // flight; otherwise the action would run twice or before the check.
            return;
        }
        if (!isOpen)
            checkGo(type, arg0, arg1);

    }

    /**
     * Maps a type code to an action: 1 release an order, 2 find a project after the auth check, 3
     * find a team, 4 apply to join package arg0, 5 cancel that application, 6 operate on a project
     * with status "2". Any other code does nothing.
     */
    private void checkGo(int type, String arg0, String arg1) {
        if (type == 1) {
            mRootView.toReleaseOrder();
        } else if (type == 2) {
            UIUtilsKt.checkAuthStatus(mRootView.getActivity(), false, () -> {
                ARouter.getInstance().build("/subpkg/findproject").navigation();
                return null;
            });
        } else if (type == 3) {
            mRootView.goFindTeam();
        } else if (type == 4) {   //申请加入分包
            applyInSubpkg(arg0);
        } else if (type == 5) {   //取消申请加入分包
            cancelApplyInSubpkg(arg0);
        } else if (type == 6) {
            // Type 6 passes arg0 as ptId and arg1 as ptaId with status "2", which in opsInProject
            // also opens the commit-plan screen after a successful call.
            opsInProject(arg0, arg1, "2");
        }
    }

    //查看发布订单时是否有未完成的询价和订单
    public void isHavaNotFinaceOrder() {
        HashMap params = RequestHelper.getParams();

        mModel.isHavaNotFinaceOrder(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            if ("2".equals(json.getResult())) {
                                mRootView.toReleaseOrder();
                            } else {
                                DialogUtil.INSTANCE.showCommonDialog(mRootView.getActivity(), "提示", "您当前有待结算的订单，请先结算完订单。",
                                        "确定", "", new DialogUtil.ClickDialog() {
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
                            mRootView.showMessage(0x04, json.getMessage());
                        }
                    }
                });
    }

    //获取当前订单状态并进入对应项目详情
    public void getProjectGroupStatus(final String projectGroupId) {
        HashMap params = RequestHelper.getParams();
        params.put("projectGroupId", projectGroupId);

        // Runs the request on the io scheduler and delivers on the main thread. A failed response
        // does nothing in onNext, so the user gets no message, only the loading indicator hiding.
        mModel.getProjectGroupStatus(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                //使用RxLifecycle,使presenter和activity生命周期同步
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            // The status string from the server goes to the view with the group
                            // id, so the view can choose which detail screen to open.
                            mRootView.toOrderDetail(projectGroupId, json.getResult());
                        }
                    }
                });
    }

    //加入分包
    public void applyInSubpkg(String projectTeamId) {
        HashMap params = RequestHelper.getParams();
        // Appending "" turns a null id into the string "null" instead of putting a null value into
        // the map.
        params.put("id", projectTeamId + "");

        mModel.applyToJoin(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> json) {
                        if (json.isSuccess()) {
                            mRootView.showMessage("申请成功");
                            // The success message has already been shown, so a missing or
                            // unexpected result only skips the view update and prints the stack
                            // trace. String.valueOf on the Gson element gives its JSON text, or
                            // "null" when the key is absent.
                            try{
                                mRootView.applyDoSubpkgSuccess(projectTeamId,String.valueOf(json.getResult().get("ptaId")));
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    //取消申请分包
    public void cancelApplyInSubpkg(String projectTeamId) {
        // Uses the same id parameter as applyInSubpkg; on success only a message is shown, and the
        // view is not told to update its state.
        HashMap params = RequestHelper.getParams();
        params.put("id", projectTeamId + "");

        mModel.cancelApplyInSubpkg(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        if (json.isSuccess()) {
                            mRootView.showMessage("取消申请成功");
                        } else {
                            mRootView.showMessage(json.getMessage());
                        }
                    }
                });
    }

    /**
     * Runs with no loading indicator, because the subscribe and finally hooks are empty; a failed
     * response is ignored, and only a successful result reaches the view.
     */
    public void getIsShowActivitys(){
        HashMap params = RequestHelper.getParams();
        mModel.getIsShowActivitys(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> { })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<JsonObject> json) {
                        if (json.isSuccess()) {
                            mRootView.getIsShowActivitysSuccess(json.getResult());
                        }
                    }
                });
    }

    /**
     * Loads one page of 20 workers. The current location is added only when LocationHelper has
     * one, so without a fix the request is sent without coordinates.
     */
    public void getWorkersList(String page){//工人列表
        HashMap params = RequestHelper.getParams();
        params.put("page",page);
        params.put("size", "20");
        if (LocationHelper.currentLocation != null){
            params.put("latitude",LocationHelper.currentLocation.latitude+"");
            params.put("longitude",LocationHelper.currentLocation.longitude+"");
        }

        mModel.getWorkersList(params)
                //重试
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MainWorkerInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MainWorkerInfo>> json) {
                        if( json.isSuccess() ){
                            if (json.getResult()!=null){
                                // A successful response with a null result is turned into an empty
                                // list, so the view always gets a non-null list together with the
                                // success flag.
                                mRootView.getWorkersListSuccess(json.getResult(),ShowListView.Companion.getGET_DATA_SUCCESS());
                            }else {
                                mRootView.getWorkersListSuccess(new ArrayList<>(),ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        } else {
                            mRootView.showMessage(json.getMessage());
                            // On failure the view still gets a callback, with the fail flag and
                            // the raw result, which may be null, so its list can leave the loading
                            // state.
                            mRootView.getWorkersListSuccess(json.getResult(),ShowListView.Companion.getGET_DATA_FAIL());
                        }
                    }
                });
    }

    /**
     * Same paging pattern as the worker list, with 20 items per page and no location parameters.
     */
    public void getProjectsList(String page){//项目列表
        HashMap params = RequestHelper.getParams();
        params.put("page",page);
        params.put("size", "20");

        mModel.getProjectsList(params)
                //重试
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MainProjectInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MainProjectInfo>> json) {
                        if( json.isSuccess() ){
                            if (json.getResult()!=null){
                                mRootView.getProjectsListSuccess(json.getResult(),ShowListView.Companion.getGET_DATA_SUCCESS());
                            }else {
                                mRootView.getProjectsListSuccess(new ArrayList<>(),ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        } else {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getProjectsListSuccess(json.getResult(),ShowListView.Companion.getGET_DATA_FAIL());
                        }
                    }
                });
    }

    /**
     * Unlike the worker and project lists, no page size is sent, so the server decides how many
     * teams are returned per page.
     */
    public void getTeamsList(String page){//班组列表
        HashMap params = RequestHelper.getParams();
        params.put("page",page);

        mModel.getTeamsList(params)
                //重试
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<MainTeamInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<MainTeamInfo>> json) {
                        if( json.isSuccess() ){
                            if (json.getResult()!=null){
                                mRootView.getTeamsListSuccess(json.getResult(),ShowListView.Companion.getGET_DATA_SUCCESS());
                            }else {
                                mRootView.getTeamsListSuccess(new ArrayList<>(),ShowListView.Companion.getGET_DATA_SUCCESS());
                            }
                        } else {
                            mRootView.showMessage(json.getMessage());
                            mRootView.getTeamsListSuccess(json.getResult(),ShowListView.Companion.getGET_DATA_FAIL());
                        }
                    }

                });
    }

    /**
     * The status argument is sent under the key "type". After a successful call the message is
     * shown and the current list is refreshed; status "2" then also opens the commit-plan screen,
     * with ptaId and ptId passed in that order.
     */
    public void opsInProject(String ptId, String ptaId, String status) {
        HashMap params = RequestHelper.getParams();
        params.put("ptId", ptId);
        params.put("type", status);
        params.put("ptaId", ptaId);

        mModel.opsInProject(params)
                .retryWhen(new RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> json) {
                        if (!json.isSuccess()) {
                            mRootView.showMessage(json.getMessage());
                        } else {
                            mRootView.showMessage("操作成功");
                            mRootView.refreshCurrentList();
                            if (status.equals("2")) {
                                mRootView.goCommitPlan(ptaId, ptId);
                            }
                        }
                    }
                });
    }

    /**
     * Required by CloudSearch.OnCloudSearchListener; the body is empty, so item details delivered
     * to this listener are not processed.
     */
    @Override
    public void onCloudItemDetailSearched(CloudItemDetail cloudItemDetail, int i) {

    }

    /**
     * Also empty, so cloud search results delivered to this listener never reach the map; markers
     * come only from the two server searches above.
     */
    @Override
    public void onCloudSearched(CloudResult cloudResult, int i) {

    }
}
