/*
 * Searches for points of interest with the AMap search SDK and puts the results into an injected
 * list, then tells the injected AddressAdapter to redraw. getAddress starts a keyword search
 * straight away. getNearbyAddress first gets a device location through LocationHelper, passes the
 * location to the view, and then runs the same search. Both paths end in onPoiSearched, which
 * replaces the list contents with the new results. onDestroy nulls the adapter and the list, and
 * onPoiSearched checks both, so a search that finishes after teardown changes nothing.
 */
package com.zenmetro.magicworkep.mvp.presenter;

import android.app.Application;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zenmetro.magicworkep.MagicWorkEpApp;
import com.zenmetro.magicworkep.common.helper.LocationHelper;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.contract.SelectAddressContract;
import com.zenmetro.magicworkep.mvp.ui.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * 选择地址
 */
@ActivityScope
public class SelectAddressPresenter extends BasePresenter<SelectAddressContract.Model, SelectAddressContract.View> implements PoiSearch.OnPoiSearchListener {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Shared with onPoiSearched, which rewrites mDatas and notifies mAdapter; both fields are
     * nulled in onDestroy.
     */
    AddressAdapter mAdapter;
    List<PoiItem> mDatas;

    /**
     * Each search replaces the stored query and search object, and this presenter is registered as
     * the listener on the new one.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;

    /**
     * The adapter and result list are injected along with the usual collaborators, so
     * SelectAddressPresenter_Factory supplies eight arguments.
     */
    @Inject
    public SelectAddressPresenter(SelectAddressContract.Model model, SelectAddressContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager,
            AddressAdapter mAdapter, List<PoiItem> mDatas) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        this.mAdapter = mAdapter;
        this.mDatas = mDatas;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mDatas = null;
    }

    /**
     * Requests up to 30 items per page. searchPOIAsyn returns at once, and the results arrive
     * later in onPoiSearched.
     */
    public void getAddress(String searchContent,String typeContent,String cityContent){
        query = new PoiSearch.Query(searchContent,typeContent,cityContent);
        query.setPageSize(30);
        poiSearch = new PoiSearch(mRootView.getActivity(),query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Returns early on a non-success code, a null result, or after onDestroy has nulled mDatas or
     * mAdapter. Otherwise the list is cleared and then refilled, so results replace the old ones
     * rather than adding to them. For example, 12 old items and 30 new ones leave 30.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || mDatas == null || mAdapter == null) {
            return;
        }
        ArrayList<PoiItem> datas = poiResult.getPois();
        Timber.d("pois"+datas.toString());
        mDatas.clear();
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Required by OnPoiSearchListener; searches here are started with searchPOIAsyn, which reports
     * to onPoiSearched.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * 获取附近的地址信息
     */
    public void getNearbyAddress(String searchContent,String typeContent,String cityContent) {
        // Initialises and starts location on the shared LocationHelper instance, then registers a
        // listener that decides from each location result whether to search.
        LocationHelper locationHelper = LocationHelper.getInstance();
        locationHelper.initLocation()
                .startLocation()
                .setLocationListener(aMapLocation -> {
                    // Error code 0 is success. The location goes to the view first, then a 30-item
                    // keyword search starts with the same parameters getAddress would use.
                    if (aMapLocation.getErrorCode() == 0) {
                        mRootView.setCurrentAddress(aMapLocation);
                        query = new PoiSearch.Query(searchContent,typeContent,cityContent);
                        query.setPageSize(30);
                        poiSearch = new PoiSearch(mRootView.getActivity(),query);
                        poiSearch.setOnPoiSearchListener(this);
                        poiSearch.searchPOIAsyn();
                    } else if (aMapLocation.getErrorCode() == 12){
                        ToastUtil.showToast(MagicWorkEpApp.instance,"手机GPS定位权限被关闭，请打开手机GPS定位功能");
                    } else {
                        ToastUtil.showToast(MagicWorkEpApp.instance, aMapLocation.getLocationDetail());
                    }
                });
    }
}
