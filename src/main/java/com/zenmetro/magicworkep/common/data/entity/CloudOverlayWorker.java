/*
 * Puts workers on an AMap map as markers and maps a tapped marker back to its worker. addToMap
 * adds a marker per drawn worker, skipping some by company when logged in, and attaches the worker
 * to it. getPoiIndex then finds that worker's position in the list and getPoiItem returns it.
 * removeFromMap clears the map but keeps mPoiMarks. zoomToSpan fits every listed worker, drawn or
 * not.
 */
package com.zenmetro.magicworkep.common.data.entity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.helper.LoginHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于将工人展示到地图上
 */
public class CloudOverlayWorker   {
    /**
     * Markers in the order they were added. Skipped workers leave no entry, so index i here can
     * differ from index i in mPois.
     */
    private ArrayList<Marker> mPoiMarks = new ArrayList<Marker>();
    private final Activity mActivity;
    /**
     * The caller's list itself is stored, so later changes to it show up in indexOf and in the
     * bounds.
     */
    private List<WorkerInMap> mPois;
    private AMap mAMap;



    public CloudOverlayWorker(final Activity activity, AMap amap, List<WorkerInMap> pois) {
        mAMap = amap;
        mPois = pois;
        this.mActivity = activity;

    }

    /**
     * 添加Marker到地图中。
     */
    public void addToMap() {
        for (int i = 0; i < mPois.size(); i++) {
            if (LoginHelper.isLogin()){ //如果已经登录
                WorkerInMap workerInMap = mPois.get(i);
                // Skips a worker only when the user has a company id, the worker's comId differs,
                // its comType differs and its comId is not "0". With user comId 12 and type 1, a
                // worker with 34/2 is skipped, while 34/1 or 0/2 is drawn. comId and comType must
                // be non-null while the user has a company id.
                if (!TextUtils.isEmpty(LoginHelper.getComId()) && !workerInMap.getComId().equals(LoginHelper.getComId())
                        && !workerInMap.getComType().equals(LoginHelper.getComType()) && !workerInMap.getComId().equals("0")){
                    //有自己的comid时，comid不是自己的、comtype与自己不同且comid不为"0"的工人不绘制
                    continue;
                }
            }
            Marker marker = mAMap.addMarker(getMarkerOptions(i));
            marker.setObject(mPois.get(i));
            mPoiMarks.add(marker);
        }
    }

    /**
     * 从地图中删除Marker
     */
    public void removeFromMap() {
        for (Marker marker : mPoiMarks) {
            marker.remove();
        }
    }

    /**
     * 将地图移动到可以显示所有Marker的视角
     */
    public void zoomToSpan() {
        if (mPois != null && mPois.size() > 0) {
            if (mAMap == null)
                return;
            LatLngBounds bounds = getLatLngBounds();
            // A padding of 20 pixels keeps edge markers off the view border.
            mAMap.moveCamera(CameraUpdateFactory
                    .newLatLngBounds(bounds, 20));
        }
    }

    private LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < mPois.size(); i++) {
            b.include(new LatLng(mPois.get(i)
                    .getLat(), mPois.get(i).getLon()));
        }
        return b.build();
    }

    private MarkerOptions getMarkerOptions(int index) {
        return new MarkerOptions()
                .position(
                        new LatLng(mPois.get(index)
                                .getLat(), mPois.get(index)
                                .getLon())).snippet(getSnippet(index))
                .icon(getBitmapDescriptor(index));
    }

    /**
     * Decodes the same drawable into a new bitmap for each marker; the index is ignored.
     */
    protected BitmapDescriptor getBitmapDescriptor(int index) {

        return  BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(
                        ArmsUtils.getResources(mActivity), R.drawable.amap_worker_icon));
    }

    /**
     * Scans the markers linearly. It returns the worker's position via indexOf, which uses
     * WorkerInMap.equals and gives the first match, or -1 for a marker not made here.
     */
    public int getPoiIndex(Marker marker) {
        for (int i = 0; i < mPoiMarks.size(); i++) {
            if (mPoiMarks.get(i).equals(marker)) {
                return mPois.indexOf(mPoiMarks.get(i).getObject());
            }
        }
        return -1;
    }

    public WorkerInMap getPoiItem(int index) {
        if (index < 0 || index >= mPois.size()) {
            return null;
        }
        return mPois.get(index);
    }

    protected String getTitle(int index) {
        return "-";
    }

    protected String getSnippet(int index) {
        return "-";
    }
}
