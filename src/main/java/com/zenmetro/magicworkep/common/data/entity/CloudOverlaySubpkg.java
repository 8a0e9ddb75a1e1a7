/*
 * Draws a list of sub-packages on an AMap map as markers and can remove them again. addToMap puts
 * one marker per ProjectInMap at its lat/lon, with its name and address, and keeps each marker in
 * mPoiMarks. removeFromMap removes every kept marker and empties the list.
 */
package com.zenmetro.magicworkep.common.data.entity;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于将分包展示到地图上
 * One marker per sub-package; each marker carries its ProjectInMap, so a marker click can show
 * that sub-package.
 */
public class CloudOverlaySubpkg {
    /**
     * The only record removeFromMap works from, so markers added to the map by other code are left
     * alone.
     */
    private final ArrayList<Marker> mPoiMarks = new ArrayList<>();
    private final Activity mActivity;
    private final AMap mAMap;
    /**
     * Stored by reference, not copied, so changes the caller makes to the list before addToMap
     * show up in the markers.
     */
    private final List<ProjectInMap> mPois;

    public CloudOverlaySubpkg(Activity activity, AMap amap, List<ProjectInMap> pois) {
        mActivity = activity;
        mAMap = amap;
        mPois = pois;
    }

    public void addToMap() {
        for (ProjectInMap poi : mPois) {
            // The icon bitmap is decoded from resources again for each sub-package.
            Marker marker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(poi.getLat(), poi.getLon()))
                    .title(poi.getName())
                    .snippet(poi.getAddress())
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                            ArmsUtils.getResources(mActivity), R.drawable.amap_subpkg_icon))));
            // Attaching the ProjectInMap lets a click handler read it back with getObject.
            marker.setObject(poi);
            mPoiMarks.add(marker);
        }
    }

    public void removeFromMap() {
        for (Marker marker : mPoiMarks) {
            marker.remove();
        }
        // Clearing the list means a later removeFromMap does not remove the same markers again.
        mPoiMarks.clear();
    }
}
