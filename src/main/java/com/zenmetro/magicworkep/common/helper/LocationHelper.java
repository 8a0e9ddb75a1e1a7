/*
 * Wraps one AMap location client in a lazily created singleton with chainable calls: initLocation
 * builds the client with default options, setLocationListener attaches a callback, startLocation
 * asks for a fix, and stopLocation or destroyLocation end it. initLocation must come first,
 * because setLocationListener and startLocation use the client with no null check. The shared
 * locationListener only turns each result into text and logs it through Timber.
 */
package com.zenmetro.magicworkep.common.helper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.zenmetro.magicworkep.app.config.lifecyclesOptioins.MyAppLifecycles;

import timber.log.Timber;

/**
 * 项目整体定位辅助工具类
 */
public class LocationHelper {

    private static final String TAG = "LocationHelper";
    /**
     * The single instance, created on the first getInstance call; the client and option fields
     * live on it and persist between calls.
     */
    private static LocationHelper mLocationHelper;

    public static String cityName;
    public static LatLng currentLocation;

    /**
     * A ready-made callback callers can pass to setLocationListener; it changes no fields and only
     * builds a log message.
     */
    public static AMapLocationListener locationListener = new AMapLocationListener() {
        /**
         * 定位回调
         */
        @Override
        public void onLocationChanged(AMapLocation location) {

            if (null != location) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (location.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");

                    String locationType = location.getLocationType() + "";

                    sb.append("定位类型: " + locationType + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + location.getProvider() + "\n");

                    sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + location.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + location.getSatellites() + "\n");
                    sb.append("国    家    : " + location.getCountry() + "\n");
                    sb.append("省            : " + location.getProvince() + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("城市编码 : " + location.getCityCode() + "\n");
                    sb.append("区            : " + location.getDistrict() + "\n");
                    sb.append("区域 码   : " + location.getAdCode() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                    sb.append("兴趣点    : " + location.getPoiName() + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");

                }

                // The text reaches logcat only after a Timber tree is planted, as TimerHelper.init
                // does.
                Timber.i(TAG + "解析定位结果 : " + sb.toString());
            } else {
                Timber.i(TAG + "定位失败，loc is null");
            }
        }
    };
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    private LocationHelper() {

    }

    /**
     * synchronized, so two threads calling at the same time cannot each create their own instance.
     */
    public static synchronized LocationHelper getInstance() {
        if (null == mLocationHelper) {
            mLocationHelper = new LocationHelper();
        }

        return mLocationHelper;
    }

    /**
     * 初始化定位
     */
    public LocationHelper initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(MyAppLifecycles.getContext());
        //获取默认的定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);

        return this;
    }

    /**
     * 设置定位监听
     */
    public LocationHelper setLocationListener(AMapLocationListener listener) {
        // Throws a NullPointerException if initLocation has not run yet or destroyLocation has
        // cleared the client.
        locationClient.setLocationListener(listener);
        return this;
    }

    /**
     * 默认的定位参数
     *
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        // With single-shot mode on, each startLocation returns one result, and the 2000 ms
        // interval set above does not repeat the request.
        mOption.setOnceLocation(true);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // A static setter, so it changes the protocol for every AMapLocationClientOption, not only
        // for mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }

    /**
     * 启动定位
     */
    public LocationHelper startLocation() {
        // Needs initLocation first; the result arrives through the listener set earlier, or is not
        // delivered anywhere if none was set.
        locationClient.startLocation();
        return this;
    }

    /**
     * 停止定位
     */
    public LocationHelper stopLocation() {
        if (null != locationClient) {
            locationClient.stopLocation();
        }
        return this;
    }

    /**
     * 销毁定位
     */
    public void destroyLocation() {
        // The null check makes repeated stop or destroy calls harmless; after destroy,
        // initLocation has to run again before startLocation.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Clearing both fields is what lets the null checks in stopLocation and
            // destroyLocation spot a destroyed client.
            locationClient = null;
            locationOption = null;
        }
    }
}
