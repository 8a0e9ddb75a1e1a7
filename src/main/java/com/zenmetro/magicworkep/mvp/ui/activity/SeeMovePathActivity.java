/*
 * Shows one worker's movement track on an AMap map. setupActivityComponent reads the track id from
 * the intent through ARouter and gets the presenter from Dagger. initData creates the map, sets up
 * the toolbar and asks the presenter for the locations. The reply arrives in getListSuccess, which
 * stores the points, centres the camera, and draws the route with start and end markers. The
 * lifecycle overrides pass onResume, onPause, onDestroy and onSaveInstanceState on to the MapView.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.LocationResult;
import com.zenmetro.magicworkep.di.component.DaggerSeeMovePathComponent;
import com.zenmetro.magicworkep.di.module.SeeMovePathModule;
import com.zenmetro.magicworkep.mvp.contract.SeeMovePathContract;
import com.zenmetro.magicworkep.mvp.presenter.SeeMovePathPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/order/movePath")
public class SeeMovePathActivity extends MySupportActivity<SeeMovePathPresenter> implements SeeMovePathContract.View {

    Toolbar toolbar;
    MapView map;
    //访问运动轨迹所需的id
    String id;
    /**
     * 存放经纬度的集合
     */
    private ArrayList<LocationResult> datas = new ArrayList<>();
    /**
     * Set once in initData from the MapView; getListSuccess draws on it, so the presenter's reply
     * must come after initData.
     */
    AMap aMap;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Reads the "id" extra into id, which initData later sends to the presenter, so this must
        // already have run.
        ARouter.getInstance().inject(this);
        DaggerSeeMovePathComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .seeMovePathModule(new SeeMovePathModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_see_move_path; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The MapView needs onCreate with the saved state before getMap or any drawing.
        map.onCreate(savedInstanceState);
        //初始化地图
        if (aMap == null) {
            aMap = map.getMap();
        }
        initToolBar(toolbar, "查看运动轨迹", v -> killMyself());
        mPresenter.getLocationMoveData(id);
    }

    /**
     * Returns the midpoint of the smallest and largest latitude in datas: 31.20, 31.24 and 31.22
     * give (31.20 + 31.24) / 2 = 31.22. datas must not be empty, since get(0) would throw;
     * getListSuccess checks this first.
     */
    public double getCenterLatitude() {
        ArrayList<Double> latitudeDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            latitudeDatas.add(datas.get(i).getLatitude());
        }
        // Sorting a copy leaves datas in route order, which the polyline needs.
        Collections.sort(latitudeDatas);
        return (latitudeDatas.get(0) + latitudeDatas.get(latitudeDatas.size() - 1)) / 2;
    }

    /**
     * 获取地图中心点经度
     */
    private double getCenterLongitude() {
        ArrayList<Double> longitudeDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            longitudeDatas.add(datas.get(i).getLongitude());
        }
        Collections.sort(longitudeDatas);
        // Same bounding-box midpoint for longitude: extremes 121.40 and 121.50 give 121.45.
        return (longitudeDatas.get(0) + longitudeDatas.get(longitudeDatas.size() - 1)) / 2;
    }

    @Override
    public void getListSuccess(ArrayList<LocationResult> list) {
        // A null or empty reply only shows a message and leaves the map and the previous datas as
        // they were.
        if (list == null || list.size() == 0) {
            showMessage("该工人没有运动轨迹");
            return;
        }
        // Must come before the camera move, because the centre methods read this field, not the
        // argument.
        datas = list;
        aMap.setMapTextZIndex(2);
        //修改默认缩放比例和默认位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getCenterLatitude(), getCenterLongitude()), 16));

        //添加折线
        PolylineOptions mOption = new PolylineOptions();
        // Points keep list order, so the line follows the track in the order the presenter
        // returned it.
        List<LatLng> polylines = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            LatLng latLng = new LatLng(datas.get(i).getLatitude(), datas.get(i).getLongitude());
            polylines.add(latLng);
        }
        mOption.addAll(polylines);
        mOption.color(0xFF24CB5E);
        mOption.setUseTexture(true);
        mOption.width(20);
        aMap.addPolyline(mOption);
        //添加起点和终点坐标
        if (datas.size() != 0) {
            // The first point gets the start icon and the last the end icon; with a single point
            // both markers share one position.
            LatLng latLng = new LatLng(datas.get(0).getLatitude(), datas.get(0).getLongitude());
            //起点
            MarkerOptions markerOptions1 = new MarkerOptions();
            markerOptions1.position(latLng);
            markerOptions1.draggable(false);
            markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.start_img_01)));
            markerOptions1.setFlat(true);
            aMap.addMarker(markerOptions1);
            //终点
            latLng = new LatLng(datas.get(datas.size() - 1).getLatitude(), datas.get(datas.size() - 1).getLongitude());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.end_img_01)));
            markerOption.setFlat(true);
            aMap.addMarker(markerOption);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        if (null != map) {
            map.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        if (null != map) {
            map.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        if (null != map) {
            map.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the map state in the outgoing bundle so that map.onCreate can restore it from the
        // saved state.
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        map.onSaveInstanceState(outState);
    }

    @Override
    protected String setPageName() {
        return "查看运动轨迹";
    }
}
