/*
 * Screen for creating or editing a project: the user moves the map under a fixed center marker,
 * each point where the camera comes to rest is reverse-geocoded into an address and city, and the
 * form fields plus that geocode result become request parameters for the presenter. The camera can
 * be moved by a location fix, a POI search after a city pick, an address chosen elsewhere and
 * delivered by event bus, or an edited project's stored coordinates. Each of these ends in
 * onCameraChangeFinish, which records the coordinates and starts a reverse geocode. None of this
 * works until initMap has run, which needs the stored location-permission flag. Submission needs
 * currentPosition, the shared result of the last accepted geocode.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.screenHeight
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProjectList
import com.zenmetro.magicworkep.common.data.tag.SelectAddressTag
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.SMSUtil
import com.zenmetro.magicworkep.common.utils.SpUtils
import com.zenmetro.magicworkep.di.component.DaggerOrderProjectEditComponent
import com.zenmetro.magicworkep.di.module.OrderProjectEditModule
import com.zenmetro.magicworkep.mvp.contract.OrderProjectEditContract
import com.zenmetro.magicworkep.mvp.presenter.OrderProjectEditPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.city.CityPicker
import com.zenmetro.magicworkep.mvp.ui.widget.city.adapter.OnPickListener
import com.zenmetro.magicworkep.mvp.ui.widget.city.model.City
import com.zenmetro.magicworkep.mvp.ui.widget.city.model.LocatedCity

import kotlinx.android.synthetic.main.activity_order_project_edit.*

import me.foji.anko.screenWidth

import org.jetbrains.anko.toast
import org.simple.eventbus.Subscriber

import timber.log.Timber

/**
 * 创建编辑项目
 */
@Route(path = "/order/project_edit")
class OrderProjectEditActivity : MySupportActivity<OrderProjectEditPresenter>(), OrderProjectEditContract.View, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Filled from the "projectInfo" intent extra during setupActivityComponent; a non-null value
     * puts the screen in edit mode: fields are prefilled, editProject is called, and its id is
     * sent as projectId.
     */
    @JvmField
    var projectInfo: ProjectList? = null

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    //显示地图需要的变量
    private var addressMarker: Marker? = null    //经过接口拿到当前位置并更新UI的位置信息显示的Marker  图标
    private var locationMarker: Marker? = null    //屏幕中心的定位Marker  图标
    /**
     * Last reverse-geocode result whose query point matched queryLatLonPoint; getInfo refuses to
     * submit while it is null and reads location, province, city and county from it.
     */
    private var currentPosition: RegeocodeResult? = null   //逆地址位置对象
    private var geocoderSearch: GeocodeSearch? = null//逆地址编码辅助类
    /**
     * Point of the most recent reverse-geocode request; onRegeocodeSearched drops replies for any
     * other point so an older, slower reply cannot overwrite a newer one.
     */
    private var queryLatLonPoint: LatLonPoint? = null  //根据经纬度逆解析site
    /**
     * Set from the camera target each time the camera settles, and sent as projectLatitude and
     * projectLongitude.
     */
    private var mCurrentLatitude: Double = 0.toDouble()//当前纬度
    private var mCurrentLongitude: Double = 0.toDouble() //当前经度
    private var cityName: String? = null
    /**
     * Formatted address of the accepted geocode; while it is empty, showAddressPop does nothing.
     */
    private var currentAddress = ""
    private val searchType = "楼宇|住宅区|商场"//poi搜索类型（学校|餐饮|超市等）
    internal var aMap: AMap? = null //地图
    private var myLocationStyle: MyLocationStyle? = null//小蓝点的样式
    private var mUiSettings: UiSettings? = null//定义一个UiSettings对象
    internal var mlocationClient: AMapLocationClient? = null //定位的地图控制器
    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    /**
     * Keyword for the POI search after a city pick; null is passed on as an empty string.
     */
    private var searchKey: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects the intent extra into projectInfo before the Dagger component is built.
        ARouter.getInstance().inject(this)
        DaggerOrderProjectEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderProjectEditModule(OrderProjectEditModule(this))
                .build()
                .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_project_edit
    }

    override fun initData(savedInstanceState: Bundle?) {
        mMapView?.onCreate(savedInstanceState)// 此方法必须重写
        initToolBar(toolbar, "编辑项目", object : View.OnClickListener {
            override fun onClick(v: View) {
                killMyself()
            }
        })
        // Placeholder text stays until a location fix or geocode result replaces it.
        tv_city_name?.text = LocationHelper.cityName ?: "定位中..."
        tv_address?.text = "定位中..."
        setListeners()
        // Map setup depends on the stored permission flag; without it the presenter asks for
        // permissions, and initMap, part of the view contract, can be called later.
        if (SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
            initMap()
        } else {
            mPresenter.getPermissions()
        }
        // Runs after the map setup attempt, so the delayed camera move in showEditInfo has a map
        // to act on.
        if (projectInfo != null) {
            showEditInfo()
        }
    }

    /**
     * 显示编辑项目的默认信息
     */
    private fun showEditInfo() {
        tv_address?.text = projectInfo?.projectLocation
        et_project_name?.setText(projectInfo?.projectName ?: "")
        et_contacts_name?.setText(projectInfo?.responsibleMan ?: "")
        et_contacts_phone?.setText(projectInfo?.responsiblePhone ?: "")
        tv_city_name?.text = projectInfo?.city
        cityName = projectInfo?.city
        // After 500 ms the camera moves to the stored coordinates; when it settles,
        // onCameraChangeFinish reverse-geocodes them, which fills currentPosition and replaces the
        // address and city text shown above with geocoded values.
        tv_address?.postDelayed({
            mCurrentLatitude = projectInfo!!.projectLatitude!!.toDouble()
            mCurrentLongitude = projectInfo!!.projectLongitude!!.toDouble()
            aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mCurrentLatitude, mCurrentLongitude), 15f))
        }, 500)
    }

    private fun setListeners() {
        et_project_name?.filterSpAndEmoji()
        et_contacts_name?.filterSpAndEmoji()
        // With no city known yet, tapping the city row starts a location fix instead of opening
        // the picker.
        ll_city?.onSingleClick() {
            if (cityName.isNullOrEmpty()) {
                doLocation()
            } else {
                selectCity()
            }
        }
        iv_location?.onSingleClick() {//当前位置
            locationScrolTo()
        }
        iv_search_address?.onSingleClick() {//地址搜索
            // The chosen address comes back on the "selectAddress_project_edit" event-bus tag
            // handled by selectAddress; cityName scopes the search.
            ARouter.getInstance().build("/main/selectAddress").withString("selectType", "selectAddress_project_edit").withString("cityName",cityName).navigation()
        }
        btn_go?.text = if (projectInfo == null) "确认创建" else "确认修改"
        btn_go?.onSingleClick() {
            if (projectInfo == null) {
                // Both branches share getInfo for validation and parameters; only the presenter
                // method differs.
                mPresenter?.createProject(getInfo())
            } else {
                mPresenter?.editProject(getInfo())
            }
        }
    }

    /**
     * 获取输入的内容
     */
    private fun getInfo(): HashMap<String, String>? {
        // Starts from RequestHelper's base parameters, then adds the form and location fields.
        val map = RequestHelper.getParams()
        val cityName = tv_address?.text
        // The local named cityName holds the address text from tv_address, not a city; both
        // visible address text and an accepted geocode result are required.
        if (cityName.isNullOrEmpty() || currentPosition == null) {
            showMessage("请选择项目地址")
            return null
        }
        if (et_project_name?.text.isNullOrEmpty()) {
            showMessage("请输入项目名称")
            return null
        }
        // Length counts characters, so a one-character name such as "A" is rejected while "AB"
        // passes.
        if (et_project_name?.text?.length!! < 2) {
            showMessage("项目名称最少2个字")
            return null
        }
        if (et_contacts_name?.text.isNullOrEmpty()) {
            showMessage("请输入联系人")
            return null
        }
        if (et_contacts_phone?.text.isNullOrEmpty()) {
            showMessage("请输入联系人电话")
            return null
        }
        // Format checking of the phone number is left to SMSUtil.
        if (!SMSUtil.judgePhoneNums(et_contacts_phone?.text.toString())) {
            showMessage("请输入正确的联系人电话")
            return null
        }
        if(projectInfo!=null){
            map.put("projectId",projectInfo?.id)
        }
        // Address parts come from the geocode result, coordinates from the last camera target;
        // they describe the same point because a geocode result is accepted only for the most
        // recently queried point.
        map.put("projectLocation", currentPosition?.regeocodeAddress?.formatAddress)
        map.put("projectLongitude", mCurrentLongitude.toString())
        map.put("projectLatitude", mCurrentLatitude.toString())
        map.put("projectName", et_project_name?.text?.toString())
        map.put("province", currentPosition?.regeocodeAddress?.province)
        map.put("city", currentPosition?.regeocodeAddress?.city)
        // The API field county is filled from the geocoder's district.
        map.put("county", currentPosition?.regeocodeAddress?.district)
        map.put("contactName", et_contacts_name?.text?.toString())
        map.put("contactPhone", et_contacts_phone?.text?.toString())
        return map
    }

    override fun createProjectBack() {
        showMessage("创建成功")
        killMyself()
    }

    override fun editProjectBack() {
        showMessage("修改成功")
        killMyself()
    }

    /**
     * 选择城市
     */
    private fun selectCity() {
        // The picker is shown on supportFragmentManager with an empty hot-city list.
        CityPicker.getInstance()
                .setFragmentManager(supportFragmentManager)    //此方法必须调用
                .enableAnimation(true)   //显示动画,默认true
                .setAnimationStyle(R.style.CustomAnim)
                .setLocatedCity(LocatedCity(MagicWorkEpApp.cityName ?: "", ""))
                .setHotCities(ArrayList())  //设置热门城市
                .setOnPickListener(object : OnPickListener {
                    override fun onLocate() {
                        //定位接口，需要APP自身实现
                    }

                    // Picking a city runs a POI search there; its first hit moves the camera, and
                    // the settled camera then triggers a reverse geocode.
                    override fun onPick(position: Int, data: City?) {
                        if (data != null) {
                            cityName = data.name
                            tv_city_name?.text = cityName
                            getAddress(searchKey ?: "", searchType, cityName ?: "")
                        }
                    }
                }).show()
    }

    /**
     * 通过poi筛选获取地址
     */
    @Subscriber(tag = "selectAddress_project_edit")
    fun selectAddress(tag: SelectAddressTag) {
        // A null poiItem in the event means current location was chosen, so the camera returns to
        // the device position.
        if (tag.poiItem == null) {
            locationScrolTo()
        } else {
            val poiItem = tag.poiItem
            // The province stands in for the city when the POI has no city name.
            cityName = if (TextUtils.isEmpty(poiItem.cityName)) {
                poiItem.provinceName
            } else {
                poiItem.cityName
            }
            tv_city_name?.text = cityName
            val lng = LatLng(poiItem.latLonPoint.latitude, poiItem.latLonPoint.longitude)
            // Only the camera moves here; the address fields are filled by the reverse geocode
            // after the camera settles.
            aMap?.animateCamera(CameraUpdateFactory.newLatLng(lng))
        }
    }

    /**
     * 最新获取地址
     */
    fun getAddress(searchKey: String, searchType: String, cName: String) {
        query = PoiSearch.Query(searchKey, searchType, cName)// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query?.pageSize = 30// 设置每页最多返回多少条poiitem
        // Each call builds a new PoiSearch, replacing the one before it.
        poiSearch = PoiSearch(this, query)
        poiSearch?.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

            }

            override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
                // Only the first result is used; a null or empty result list leaves the camera
                // where it is.
                if (poiResult != null && (poiResult.pois?.size ?: 0) > 0) {
                    val poiItem = poiResult.pois[0]
                    cityName = poiItem.cityName
                    aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(poiItem.latLonPoint?.latitude!!, poiItem.latLonPoint?.longitude!!), 15f))
                }
            }
        })
        poiSearch?.searchPOIAsyn()
    }

    private fun locationScrolTo() {
        // Same permission gate as initData: without the flag, the presenter is asked for
        // permissions instead.
        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
            mPresenter.getPermissions()
        } else {
            // myLocation stays null until the blue-dot locating has produced a fix; until then the
            // user is asked to wait.
            if (aMap != null && aMap?.myLocation != null) {
                val mCurrentLatitude = aMap?.myLocation?.latitude
                val mCurrentLongitude = aMap?.myLocation?.longitude
                aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mCurrentLatitude!!, mCurrentLongitude!!), 15f))
            } else {
                ArmsUtils.snackbarText("正在定位中,请稍等...")
            }
        }
    }

    /*
* 方法必须重写
*/
    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
            mPresenter.getPermissions()
        } else {
            // The map view is resumed only once permission has been recorded.
            mMapView!!.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view and the location client are both released with the activity.
        mMapView!!.onDestroy()
        mlocationClient?.onDestroy()
    }

    override fun initMap() {
        if (aMap == null) {
            // Keeps an existing map instance if initMap runs more than once.
            aMap = mMapView!!.map
        }
        mUiSettings = aMap!!.uiSettings
        // This activity is the geocode listener, so reverse-geocode replies arrive in
        // onRegeocodeSearched.
        geocoderSearch = GeocodeSearch(this@OrderProjectEditActivity)
        geocoderSearch!!.setOnGeocodeSearchListener(this@OrderProjectEditActivity)
        myLocationStyle = MyLocationStyle()
        myLocationStyle!!.myLocationType(1)
        myLocationStyle!!.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle!!.radiusFillColor(0x3386B4F7)
        myLocationStyle!!.strokeWidth(0f)
        aMap!!.myLocationStyle = myLocationStyle
        aMap!!.uiSettings.isMyLocationButtonEnabled = false//设置默认定位按钮是否显示，非必需设置。
        aMap!!.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        mUiSettings!!.isRotateGesturesEnabled = true// 设置地图能否通过手势旋转，默认true
        mUiSettings!!.isZoomControlsEnabled = false
        // Starts at zoom 15, the same level used by every later camera move in this screen.
        aMap!!.animateCamera(CameraUpdateFactory.zoomTo(15f))
        aMap!!.setOnMapTouchListener { }

        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            // Every settled camera position, whatever moved it, is stored and reverse-geocoded.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                mCurrentLatitude = cameraPosition.target.latitude
                mCurrentLongitude = cameraPosition.target.longitude
                //经纬度解析地址
                updateLocation(mCurrentLatitude, mCurrentLongitude)//解析地址
            }
        })
        //监听地图加载完成
        aMap!!.setOnMapLoadedListener(AMap.OnMapLoadedListener { addMarkerInScreenCenter() })
        // Tapping the address bubble opens the same address-selection screen as the search icon,
        // but only while its marker is visible.
        aMap?.setOnInfoWindowClickListener(AMap.OnInfoWindowClickListener {
            if (it.isVisible) {
                ARouter.getInstance().build("/main/selectAddress").withString("selectType", "selectAddress_project_edit").withString("cityName",cityName).navigation()
            }
        })
        aMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoContents(marker: Marker?): View? {
                return null
            }

            // Returning a whole view from getInfoWindow replaces the default frame; it shows the
            // marker's title, which showAddressPop sets to the address.
            override fun getInfoWindow(marker: Marker?): View? {
                val view = View.inflate(this@OrderProjectEditActivity, R.layout.pop_address_show, null)
                if (view != null) {
                    val details = view.findViewById<TextView>(R.id.tv_address)
                    details?.text = marker?.title
                }
                return view
            }
        })
        // The map center is set to half the screen width and one sixth of its height, the same
        // pixel spot where addMarkerInScreenCenter pins locationMarker, so the marker always marks
        // the camera target; on a 1080×1920 screen both use (540, 320).
        aMap?.setPointToCenter(screenWidth(this) / 2, screenHeight(this) / 6)

    }

    /**
     * 执行定位
     */
    private fun doLocation() {
        Timber.e("doLocation===LocationHelper.currentLocation=" + LocationHelper.currentLocation)
        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
            mPresenter.getPermissions()
        } else {
            // goLocation moves the camera, so without a map nothing is done.
            if (aMap != null) {
                goLocation()
            }
        }
    }

    /**
     * 更新地址
     */
    private fun updateLocation(latitude: Double, longitude: Double) {
        mCurrentLatitude = latitude
        mCurrentLongitude = longitude
        Timber.i("经纬度:" + mCurrentLatitude + "," + mCurrentLongitude)
        queryLatLonPoint = LatLonPoint(latitude, longitude)
        // Asks for the address within a 200 radius of the point; the reply arrives asynchronously
        // in onRegeocodeSearched.
        val query = RegeocodeQuery(queryLatLonPoint, 200f, "autonavi")
        geocoderSearch!!.getFromLocationAsyn(query)
    }

    override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
        // Replies with any other rCode are ignored and nothing is shown to the user.
        if (rCode == 1000) {
            // Exact equality with the latest query point drops stale replies: if the camera moved
            // from A to B before A's reply came back, A's result is thrown away.
            if (queryLatLonPoint != null && ((queryLatLonPoint?.latitude != result.regeocodeQuery.point.latitude) || queryLatLonPoint!!.longitude != result.regeocodeQuery.point.longitude)) {
                return
            }
            currentPosition = result
            // The province stands in when the geocoder returns no city.
            cityName = if (TextUtils.isEmpty(result.regeocodeAddress.city)) {
                result.regeocodeAddress.province
            } else {
                result.regeocodeAddress.city
            }
            tv_city_name?.text = cityName
            currentAddress = result.regeocodeAddress.formatAddress
            tv_address?.text = currentAddress
            showAddressPop()
        }
    }

    /**
     * 显示地图上当前位置的地址
     */
    private fun showAddressPop() {
        if (currentAddress.isEmpty()) {
            return
        }
        // A timestamp stored as the snippet marks this marker instance, so the delayed removal
        // below removes only the marker made here and not a newer one.
        val adPopTag = System.currentTimeMillis().toString()
        if (addressMarker != null) {
            addressMarker!!.remove()
            addressMarker = null
        }
        if (aMap != null && locationMarker != null) {
            // The bubble sits at locationMarker's position; before the map has loaded,
            // locationMarker is null and no bubble appears.
            addressMarker = aMap!!.addMarker(MarkerOptions().position(locationMarker!!.position).title(currentAddress).snippet(adPopTag).draggable(true))
        }
        addressMarker?.isClickable = false//设置地址信息 是否可以点击
        addressMarker?.showInfoWindow()
        // After 5 seconds the bubble is removed, unless a later call has replaced it with a marker
        // whose snippet differs.
        mMapView?.postDelayed({
            if (addressMarker?.snippet == adPopTag) {
                addressMarker?.remove()
                addressMarker = null
            }
        }, 5000)
    }

    /**
     * 地图上添加一个marker
     */
    fun addMarkerInScreenCenter() {
        // Only one center marker exists at a time; the previous one is removed first.
        if (locationMarker != null)
            locationMarker!!.remove()
        locationMarker = aMap!!.addMarker(MarkerOptions()
                .title("-")
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.map_locaion_icon)))
        // Pinned to screen pixels, so it stays put while the map pans beneath it; a zIndex of 1
        // draws it above markers with a lower zIndex.
        locationMarker!!.setPositionByPixels(screenWidth(this) / 2, screenHeight(this) / 6)
        locationMarker!!.zIndex = 1f
    }

    /**
     * 移动到当前位置
     */
    private fun goLocation() {
        // A successful fix sets the city and address text at once from the fix and also moves the
        // camera, which triggers a reverse geocode that sets them again.
        LocationHelper.getInstance().initLocation().startLocation().setLocationListener { aMapLocation ->
            if (aMapLocation.errorCode == 0) {
                cityName = aMapLocation.city
                aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(aMapLocation.latitude, aMapLocation.longitude), 15f))
                tv_city_name?.text = cityName
                tv_address?.text = aMapLocation.address
            } else if (aMapLocation.errorCode == 12) {
                //错误码12：GPS开关未开启或App没有定位权限
                toast("手机GPS定位权限被关闭，请打开手机GPS定位功能")
            } else {
                //显示定位失败的详细信息
                toast(aMapLocation.locationDetail)
            }
        }

    }

    override fun getActivity(): OrderProjectEditActivity {
        return this
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult, rCode: Int) {

    }

}
