/*
 * Runs the home screen, which combines an AMap map with a pager of lists for workers, projects
 * and, for users outside a team, teams. When the camera stops moving, its target is stored and
 * reverse-geocoded, and the presenter is asked for nearby markers. A matching geocode result
 * updates the city label and shows a short-lived address bubble. setCityName caches the location
 * and tries the one-time first load of every list, which needs a known location and at least two
 * pages. Tapping a marker asks the presenter for details, shown as a worker or subpackage panel
 * that hides the lists and tabs until it is closed by its own close action, by canBack or by
 * closePopAndRefreshMap.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.app.Activity
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.widget.autolayout.AutoTabLayout
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.checkAuthStatus
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.screenHeight
import com.zenmetro.magicworkep.anko.setBgAlphaColor
import com.zenmetro.magicworkep.anko.setLinearlayoutMagin
import com.zenmetro.magicworkep.anko.setRelativeViewLocation
import com.zenmetro.magicworkep.anko.onSingleClick
import me.foji.anko.screenWidth
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.LocationInfo
import com.zenmetro.magicworkep.common.data.entity.MainProjectInfo
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo
import com.zenmetro.magicworkep.common.data.entity.PopWorkerDetail
import com.zenmetro.magicworkep.common.data.entity.SubpkgInfoPop
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.data.tag.SelectAddressTag
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.ACache
import com.zenmetro.magicworkep.common.utils.ClickUtil
import com.zenmetro.magicworkep.common.utils.SpUtils
import com.zenmetro.magicworkep.common.utils.ToastUtil
import com.zenmetro.magicworkep.di.component.DaggerHomeComponent
import com.zenmetro.magicworkep.di.module.HomeModule
import com.zenmetro.magicworkep.mvp.contract.HomeContract
import com.zenmetro.magicworkep.mvp.presenter.HomePresenter
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity
import com.zenmetro.magicworkep.mvp.ui.view.SubDetailShowView
import com.zenmetro.magicworkep.mvp.ui.view.WorkerDetailShowView
import com.zenmetro.magicworkep.mvp.ui.widget.MyLinearLayout
import com.zenmetro.magicworkep.mvp.ui.widget.MySwipeRefreshLayout
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import java.util.ArrayList

import org.jetbrains.anko.dip
import org.simple.eventbus.Subscriber

import timber.log.Timber
import com.zenmetro.magicworkep.anko.checkCompanyStatus
import com.zenmetro.magicworkep.anko.checkOrderSendStatus
import com.zenmetro.magicworkep.anko.setCommonTagsShow
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.widget.MyFlowlayout

class HomeFragment : MySupportFragment<HomePresenter>(), HomeContract.View,AMap.OnMarkerClickListener, AMap.OnMyLocationChangeListener,
    GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Guards fistLoadList so the initial refresh of every page runs once; setShowList resets it
     * when the pages are rebuilt.
     */
    private var hadGetList = false
    /**
     * Pager pages in a fixed order: workers at 0, projects at 1, teams at 2 (only added when the
     * user is not in a team). The presenter success callbacks cast pages by these indexes, so the
     * order in initListDataShow must not change.
     */
    internal var showDataViews = ArrayList<ShowListView<*>>()

    //经纬度
    private var mCurrentLatitude = 0.0
    /**
     * Together with mCurrentLatitude, holds the camera target from the last onCameraChangeFinish,
     * not the device fix; it is sent with the release-order and find-team routes and copied
     * app-wide by saveLocation.
     */
    private var mCurrentLongitude = 0.0
    private var mRootView: View? = null
    internal var aMap: AMap? = null
    //地址转经纬度
    internal var itemGeocoderSearch: GeocodeSearch? = null
    /**
     * Registered with this fragment as listener in initMap, so its reverse-geocode results arrive
     * in onRegeocodeSearched.
     */
    private var geocoderSearch: GeocodeSearch? = null
    /**
     * Formatted address from the last accepted reverse geocode; while empty, showAddressPop does
     * nothing.
     */
    private var currentAddress = ""
    /**
     * Set from a location fix, a selected POI or a reverse geocode, falling back to the province
     * when the city is empty; passed along on navigation.
     */
    private var cityName: String? = null

    private var myLocationStyle: MyLocationStyle? = null
    /**
     * Center pin, pinned by pixels to (screenWidth/2, screenHeight/4), the same point given to
     * setPointToCenter, so it always marks the camera target.
     */
    private var locationMarker: Marker? = null
    /**
     * Temporary marker whose info window shows currentAddress; each showAddressPop replaces it.
     */
    private var addressMarker: Marker? = null
    private var mUiSettings: UiSettings? = null
    internal var mlocationClient: AMapLocationClient? = null

    private var mLocationClient: AMapLocationClient? = null

    private var mMapView: MapView? = null

    /**
     * Point of the newest reverse-geocode request; onRegeocodeSearched uses it to drop stale
     * results, and closePopAndRefreshMap reloads markers for it.
     */
    private var queryLatLonPoint: LatLonPoint? = null

    /**
     * True between onPause and onResume.
     */
    private var pause: Boolean = false

    override fun setData(data: Any) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component, which injects mPresenter and hands this fragment to
        // HomeModule as the view.
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the MapView is only looked up here, and its onCreate is
        // forwarded later in initData.
        mRootView = inflater.inflate(R.layout.fragment_home, container, false)
        mMapView = mRootView!!.findViewById<View>(R.id.map) as MapView
        return mRootView as View
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Restores the cached location so lists can load before a fresh fix. The !! throws if a
        // cached entry lacks coordinates. setCityName here finds no list pages yet (they are built
        // in setClickListener), so fistLoadList is a no-op until initListDataShow calls it itself.
        val obj = ACache.get(MagicWorkEpApp.instance).getAsObject("acache_key_loaction_info")
        if (null != obj && obj is LocationInfo) {
            val latitude = obj.latitude!!
            val longitude = obj.longitude!!
            LocationHelper.currentLocation = LatLng(latitude, longitude)
            setCityName(obj.cityName ?: "")
        }

        Timber.e("initData===LocationHelper.currentLocation="+LocationHelper.currentLocation)

        // Builds the list pages and pager and wires every view listener; it must run before
        // anything indexes showDataViews.
        setClickListener()

        // First of the MapView lifecycle calls; onResume, onPause, onSaveInstanceState and
        // onDestroy are forwarded below.
        mMapView!!.onCreate(savedInstanceState)
        val txtChange = requireView().findViewById<TextView>(R.id.txt_change)
        // The change button is hidden, and its drag callback is empty.
        txtChange.visibility=View.GONE

        if (LoginHelper.isLogin()){
            // Company status is requested only for logged-in users, while permissions are always
            // requested; locationScrolTo and doLocation rely on the ACCESS_COARSE_LOCATION flag
            // stored in SpUtils.
            mPresenter.userCompanyStatus(true,1)
        }
        mPresenter.getPermissions()

        //活动图标显示
        mPresenter?.getIsShowActivitys()

    }

    private fun setClickListener() {
        initListDataShow()

        val txtChange = requireView().findViewById<TextView>(R.id.txt_change)
        setViewDragShow(txtChange) {
        }

        val ivGoLuckDraw = requireView().findViewById<ImageView>(R.id.iv_go_luck_draw)
        // The lucky-draw icon is draggable; a touch that moves 10 px or less on both axes counts
        // as a tap and runs HomeWebActivityClick.
        setViewDragShow(ivGoLuckDraw, HomeWebActivityClick)

        // Opens the address selector with the current city.
        requireView().findViewById<TextView>(R.id.tv_city)?.onSingleClick {
            ARouter.getInstance().build("/main/selectAddress")
                .withString("selectType", "selectAddress")
                .withString("cityName", cityName)
                .navigation()
        }

        // When the list area is flung, every page scrolls back to its top.
        requireView().findViewById<MyLinearLayout>(R.id.ll_list_show)?.setFlingListener {
            showDataViews.forEach { it.scrollToTop() }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_list_show2)?.onSingleClick { }

        // On true, the top menu loses its 10 dp side margins and the title turns white; on false,
        // the margins return, but the title background is not reset here.
        requireView().findViewById<MyLinearLayout>(R.id.ll_list_show)?.hadFixedTop = {
            requireView().findViewById<RelativeLayout>(R.id.ll_top_menus)?.setLinearlayoutMagin(
                if (it) 0 else activity!!.dip(10), 0, if (it) 0 else activity!!.dip(10), 0)
            if (it) {
                requireView().findViewById<LinearLayout>(R.id.ll_title)?.setBackgroundColor(context?.getColorByRes(R.color.white)!!)
            }
        }

        // The alpha value switches the search box at 122: for example 200 gives a grey background,
        // no elevation (API 21+) and grey text, while 100 gives white with 3f elevation.
        requireView().findViewById<MyLinearLayout>(R.id.ll_list_show)?.titleAlphaChange = {
            requireView().findViewById<LinearLayout>(R.id.ll_title)?.setBgAlphaColor("#FFFFFFFF", it)
            requireView().findViewById<LinearLayout>(R.id.ll_search_bg)?.setBackgroundResource(if (it > 122) R.drawable.shape_grey_slide_f0_r5_bg else R.drawable.shape_white_r5_bg)
            if (Build.VERSION.SDK_INT >= 21)
                requireView().findViewById<LinearLayout>(R.id.ll_search_bg)?.elevation = if (it > 122) 0f else 3f
            requireView().findViewById<TextView>(R.id.tv_search)?.setTextColor(context?.getColorByRes(if (it > 122) R.color.black_99 else R.color.color_da)!!)
        }

        requireView().findViewById<MyLinearLayout>(R.id.ll_list_show)?.bgAlphaChange = {
            requireView().findViewById<LinearLayout>(R.id.ll_list_show2)?.setBgAlphaColor("#FFF5F5F5", it)
        }

        // The left menus follow the list's shown or hidden state.
        requireView().findViewById<MyLinearLayout>(R.id.ll_list_show)?.hideOrShowList = {
            requireView().findViewById<LinearLayout>(R.id.ll_left_menus)?.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Collapses the list and shows the left menus; if no location is known yet, it first
        // starts locating.
        requireView().findViewById<ImageView>(R.id.iv_show)?.onSingleClick {

            if (LocationHelper.currentLocation == null) doLocation()

            requireView().findViewById<LinearLayout>(R.id.ll_left_menus)?.visibility = View.VISIBLE
            requireView().findViewById<MyLinearLayout>(R.id.ll_list_show)?.hideAll()
        }

        // Opposite of iv_show: hides the left menus and expands the list to fill.
        requireView().findViewById<ImageView>(R.id.iv_show2)?.onSingleClick {

            if (LocationHelper.currentLocation == null) doLocation()
            requireView().findViewById<LinearLayout>(R.id.ll_left_menus)?.visibility = View.GONE
            requireView().findViewById<MyLinearLayout>(R.id.ll_list_show)?.showFill()
        }

        requireView().findViewById<RelativeLayout>(R.id.ll_top_menus)?.onSingleClick { }

        // All three location buttons recenter through locationScrolTo.
        requireView().findViewById<ImageView>(R.id.iv_location)?.onSingleClick {
            locationScrolTo()
        }

        requireView().findViewById<ImageView>(R.id.iv_location2)?.onSingleClick {
            locationScrolTo()
        }

        requireView().findViewById<ImageView>(R.id.iv_location3)?.onSingleClick {
            locationScrolTo()
        }

        // Opens search with the current page index so it can start on the same category.
        requireView().findViewById<LinearLayout>(R.id.ll_search_bg)?.onSingleClick {
            ARouter.getInstance().build("/main/multi_search")
                .withInt("position", requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
                .navigation()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_message)?.onSingleClick(HomeMyMessageClick)
    }

    /**
     * Without the stored permission flag, it only asks for permission again. Otherwise it animates
     * to the map's own blue-dot location at zoom 15, or shows a waiting snackbar while that
     * location is still null.
     */
    private fun locationScrolTo() {

        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")){
            mPresenter.getPermissions()
            return
        }

        if (aMap != null && aMap!!.myLocation != null) {
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(aMap?.myLocation?.latitude!!,
                aMap?.myLocation?.longitude!!), 15f))
        } else {
            ArmsUtils.snackbarText("正在定位中,请稍等...")
        }
    }

    /**
     * After the login check, it continues through findWorkerLogin, checkAuthStatus and
     * toReleaseOrder; the context must be a MainActivity.
     */
    fun findWorker() {
        context?.run{
            checkLoginStatus(context as MainActivity,{
                findWorkerLogin()
            })
        }
    }


    /**
     * After the login check, it asks the presenter for company status with (false, 3).
     */
    fun findProject() {
        //判断用户是否登录，如果没有登录则先登录
        context?.run{
            checkLoginStatus(context as MainActivity,{
                mPresenter.userCompanyStatus(false, 3)
            })
        }
    }

    /**
     * Uses the same permission gate as locationScrolTo; if the map does not exist yet, the call is
     * ignored.
     */
    internal fun doLocation() {
        Timber.e("doLocation===LocationHelper.currentLocation="+LocationHelper.currentLocation)
        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")){
            mPresenter.getPermissions()
            return
        }
        if (null != aMap) {
            goLocation()
        }
    }

    /**
     * true hides the left menus, collapses the list and hides MainActivity's tabs. false restores
     * the menus and tabs but does not re-expand the list. The host activity must be MainActivity.
     */
    private fun hideAll(isHide: Boolean) {
        if (isHide) {
            requireView().findViewById<LinearLayout>(R.id.ll_left_menus)?.visibility = View.GONE
            requireView().findViewById<MyLinearLayout>(R.id.ll_list_show)?.hideAll()
            (activity as MainActivity).hideTabs(true)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_left_menus)?.visibility = View.VISIBLE
            (activity as MainActivity).hideTabs(false)
        }
    }

    /**
     * The start and move values live in the closure, so they persist across the touch events of
     * this one view.
     */
    private fun setViewDragShow(view: View?, back: () -> Unit) {
        var dX = 0f
        var dY = 0f
        var startX = 0f
        var startY = 0f
        var rawX = 0f
        var rawY = 0f
        view?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        //获取手指按下的坐标
                        startX = event.x
                        // Down positions in view coordinates are the base for move deltas; raw
                        // screen positions measure total travel for the tap test.
                        startY = event.y
                        rawX = event.rawX
                        rawY = event.rawY

                    }

                    MotionEvent.ACTION_MOVE -> {
                        //计算手指移动了多少
                        dX = event.x - startX
                        // Because event.x is relative to the view, moving the view by dX keeps the
                        // finger at the same spot inside it, so startX stays valid during the
                        // drag.
                        dY = event.y - startY

                        // The view moves only while it stays inside the screen: left and top above
                        // 0, right below screenWidth, and bottom at least 60 dp above
                        // screenHeight.
                        if (view.left + dX.toInt() > 0 && view.top + dY.toInt() > 0) {
                            if (view.right + dX.toInt() < context?.screenWidth!!
                                && view.bottom + dY.toInt() < context?.screenHeight!! - activity!!.dip(60)
                            ) {
                                //移动超过阈值才视为拖动
                                if (Math.abs(event.rawX - rawX) > 10 || Math.abs(event.rawY - rawY) > 10)
                                //让view随着手指移动而变化
                                view.setRelativeViewLocation(
                                    view.left + dX.toInt(),
                                    view.top + dY.toInt(),
                                    view.right + dX.toInt(),
                                    view.bottom + dY.toInt()
                                )
                            }
                        }

                    }

                    MotionEvent.ACTION_UP -> {
                        // A tap is total raw travel of at most 10 px on both axes: down at rawX
                        // 100 and up at 108 calls back(), while up at 115 counts as a drag.
                        if (Math.abs(event.rawX - rawX) <= 10 && Math.abs(event.rawY - rawY) <= 10)
                            back()
                    }

                }

                // Consuming every event means ordinary click listeners on this view never fire;
                // taps arrive only through back.
                return true//处理了触摸信息，消息不再传递
            }
        })
    }

    override fun getIsShowActivitysSuccess(result: JsonObject?) {
        // The icon is shown only when showStatus is present and true; a null result or a missing
        // field hides it.
        requireView().findViewById<ImageView>(R.id.iv_go_luck_draw)?.visibility = if (result != null && result.get("showStatus")?.asBoolean == true)  View.VISIBLE else View.GONE
    }

    override fun toReleaseOrder() {
        // After the auth check, it opens order release with the city and the camera target
        // coordinates.
        checkAuthStatus(activity!! as Activity, back = {
            ARouter.getInstance().build("/order/release")
                .withString("cityName",cityName)
                    .withDouble("latitude", mCurrentLatitude)
                    .withDouble("longitude", mCurrentLongitude)
                    .navigation()
        } )

    }

    override fun goFindTeam() {
        // Opens the project route for team search with an empty projectId and type 1, plus the
        // city and camera target.
        checkAuthStatus(activity!! as Activity, back = {
            ARouter.getInstance().build("/order/project")
                .withString("projectId","")
                .withInt("type",1)
                .withString("cityName",cityName)
                    .withDouble("latitude", mCurrentLatitude)
                    .withDouble("longitude", mCurrentLongitude)
                    .navigation()
        } )

    }

    override fun toOrderDetail(projectGroupId: String, status: String) {
        // The status is passed under the key "type".
        ARouter.getInstance().build("/order/detail")
                .withString("projectGroupId", projectGroupId).withString("type", status).navigation()
    }


    override fun onStart() {
        super.onStart()
        // While the permission flag is unset, every start asks for permissions again.
        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")){
            mPresenter.getPermissions()
        }
    }

    private var workerInfoPop: WorkerDetailShowView?=null

    /**
     * The worker panel's refresh callback reads this field, so a reused panel refreshes the user
     * shown most recently.
     */
    private var workerInfoUserId: String = ""

    override fun showSubpkgInfoPop(result: SubpkgInfoPop?, projectTeamId: String) {
        // Only the first opening hides the lists and tabs; if a panel is already showing, its
        // content is swapped in place.
        if (requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility == View.GONE) {
            hideAll(true)
            requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility = View.VISIBLE
        }

        // The id is overwritten with projectTeamId, which the refresh callback later sends back to
        // the presenter.
        result?.id = projectTeamId
        result?.let {
            // The panel is created once and reused through setNewData. Its close callback hides
            // the panel, empties the container and restores the menus and tabs.
            if (subpkgInfoPop == null) {
                subpkgInfoPop = SubDetailShowView(context!!, result, {
                    mPresenter.showMarkerSubpkgInfo(it?.id)
                }, {
                    requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.removeAllViews()
                    hideAll(false)
                })
            } else
                subpkgInfoPop?.setNewData(result)

            // The container holds one child, so a worker panel currently shown is replaced by this
            // one; re-adding is skipped when it is already present.
            if (requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.getChildAt(0) !== this.subpkgInfoPop) {
                requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.removeAllViews()
                requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.addView(subpkgInfoPop)
            }
        }
    }

    private var subpkgInfoPop: SubDetailShowView? = null

    override fun showWorkerInfoPop(result: PopWorkerDetail?, userId: String) {
        // Same show, reuse and swap logic as showSubpkgInfoPop, keyed by userId. If result is
        // null, the panel is still made visible, but its content stays unchanged.
        if (requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility == View.GONE) {
            hideAll(true)
            requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.setVisibility(View.VISIBLE)
        }

        result?.let {
            workerInfoUserId = userId
            if (workerInfoPop == null) {
                workerInfoPop = WorkerDetailShowView(context!!, result, { mPresenter.showMarkerWorkerInfo(workerInfoUserId) }, {
                    requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.removeAllViews()
                    hideAll(false)
                })

            } else{
                workerInfoPop!!.setNewData(result)
            }

            if (requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.getChildAt(0) !== this.workerInfoPop) {
                requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.removeAllViews()
                requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.addView(workerInfoPop)
            }

        }
    }

    override fun applyDoSubpkgSuccess(ptId: String, ptaId: String) {
        // Closes any open panel, refreshes the current page and then prompts to submit a quote;
        // note that the ids are passed to goCommitPlan in (ptaId, ptId) order.
        if (requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility == View.VISIBLE) {
            requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.removeAllViews()
            hideAll(false)
        }
        showDataViews[requireView().findViewById<ViewPager>(R.id.viewPager).currentItem].goRefresh()

        goCommitPlan(ptaId, ptId)
    }

    override fun goCommitPlan(ptaId: String, ptId: String) {

        // The "知道了" button does nothing; "提交报价" builds the HomeCommitPlanOpen action and invokes
        // it.
        showDialog(
            "温馨提示",
            "申请成功，赶快去提交报价吧！",
            "知道了",
            "提交报价",
            {

            }, {
                HomeCommitPlanOpen(ptaId, ptId)()
            })

    }

    @Subscriber(tag = "selectAddress")
    fun selectAddress(tag: SelectAddressTag) {

        // A null POI means no address was picked, so the map recenters on the user's own location.
        if (tag.poiItem == null) {
            locationScrolTo()
            return
        }

        // Falls back to the province when the POI has no city.
        cityName = if (TextUtils.isEmpty(tag.poiItem!!.cityName)) tag.poiItem!!.provinceName else tag.poiItem!!.cityName
        MagicWorkEpApp.cityName = cityName
        setCityName(cityName ?: "")

        val lat = LatLng(tag.poiItem!!.latLonPoint.latitude, tag.poiItem!!.latLonPoint.longitude)
        // Moving the camera triggers onCameraChangeFinish, which reverse-geocodes and reloads
        // markers. aMap must already be set by initMap.
        aMap!!.animateCamera(CameraUpdateFactory.newLatLng(lat))

    }

    private fun initListDataShow() {

        Timber.e("!LoginHelper.isInTeam()=="+!LoginHelper.isInTeam())

        // Page order must match the constants and the index casts in the success callbacks; the
        // team page exists only outside a team.
        showDataViews.add(getListView(LIST_TYPE_FIND_WORKER))
        showDataViews.add(getListView(LIST_TYPE_FIND_PROJECT))
        if (!LoginHelper.isInTeam()) showDataViews.add(getListView(LIST_TYPE_FIND_TEAM))

        showDataViews.forEach {
            // Pulling a page down to twice its refresh target, for example fraction 200 against
            // target 100, passes the pull to the container's pullToOut.
            it.setOnRefreshDistanceListener(object: MySwipeRefreshLayout.OnRefreshDistanceListener{
                override fun onDistance(fraction: Float, target: Float) {
                    if (fraction >= 2 * target){
                        requireView().findViewById<MyLinearLayout>(R.id.ll_list_show)?.pullToOut?.invoke(fraction)
                    }
                }
            })
        }


        // The page views themselves serve as keys. POSITION_NONE makes every page re-instantiate
        // on notifyDataSetChanged, which setShowList relies on after clearing the pages.
        requireView().findViewById<ViewPager>(R.id.viewPager)?.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, o: Any): Boolean {
                return view === o
            }

            override fun getCount(): Int {
                return showDataViews.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = showDataViews[position]
                container.addView(view as View)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE//刷新
            }
        }

        // The titles array has as many entries as pages, so every getTabAt below has a tab.
        val mTitles = if (!LoginHelper.isInTeam()) arrayOf("找工人", "找项目", "找班组") else arrayOf("找工人", "找项目")

        requireView().findViewById<AutoTabLayout>(R.id.mTabLayout)?.setupWithViewPager(requireView().findViewById(R.id.viewPager))


        // The first tab starts dark (black_33) and the others grey (black_99), all at 14sp.
        mTitles.forEachIndexed { i, title ->
            val tabAt = requireView().findViewById<AutoTabLayout>(R.id.mTabLayout)!!.getTabAt(i)!!
            tabAt.setCustomView(R.layout.layout_tab_view)
            tabAt.customView!!.findViewById<TextView>(R.id.tv_tab_title).text = title
            if (i == 0) {
                tabAt.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextSize(14f)
                tabAt.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.black_33))
            } else {
                tabAt.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextSize(14f)
                tabAt.customView!!.findViewById<TextView>(R.id.tv_tab_title).setTextColor(resources.getColor(R.color.black_99))
            }
        }

        requireView().findViewById<ViewPager>(R.id.viewPager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The selected tab is restyled, and the one-time load is retried, in case the location
            // arrived after setup.
            override fun onPageSelected(position: Int) {
                Timber.e("onPageSelected==="+position)

                //设置字体颜色和大小
                mTitles.indices.forEach { i ->
                    val tabTitle = requireView().findViewById<AutoTabLayout>(R.id.mTabLayout)?.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    tabTitle?.setTextSize(14f)
                    tabTitle?.setTextColor(resources.getColor(if (i == position) R.color.black_33 else R.color.black_99))
                }

                fistLoadList()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        // Tries the first load now; it succeeds only if a location is already known.
        fistLoadList()

    }

    private fun fistLoadList(){
        Timber.e("fistLoadList===LocationHelper.currentLocation="+LocationHelper.currentLocation)
        // Loads every page once, when a location exists and at least two pages are built. Later
        // calls do nothing until setShowList resets hadGetList. It is called from setCityName,
        // onPageSelected and initListDataShow.
        if (!hadGetList && LocationHelper.currentLocation != null && showDataViews.size >= 2){
            showDataViews.forEach {
                it.goRefresh()
            }
            hadGetList = true
        }

    }

    override fun refreshCurrentList() {
        // Refreshes only the visible page, found by the pager's current index.
        showDataViews[requireView().findViewById<ViewPager>(R.id.viewPager).currentItem].goRefresh()
    }

    /**
     * Each page's loader forwards the argument it receives from ShowListView, as a string, to the
     * matching presenter request. Only the worker page allows pull-to-refresh. Any other type
     * throws.
     */
    private fun getListView(type: Int): ShowListView<*> {
        val view: ShowListView<*>
        when (type) {
            LIST_TYPE_FIND_WORKER -> {
                view = ShowListView(context!!, workersConvert,
                    R.layout.item_main_worker,
                    {
                        mPresenter?.getWorkersList(it.toString())
                    },
                    {},canRefresh = true, canLoadmore = true)

            }
            LIST_TYPE_FIND_PROJECT -> {
                view = ShowListView(context!!, projectsConvert,
                    R.layout.item_main_project,
                    {
                        mPresenter?.getProjectsList(it.toString())
                    },
                    {},canRefresh = false, canLoadmore = true)
            }
            LIST_TYPE_FIND_TEAM -> {
                view = ShowListView(context!!, teamsConvert,
                    R.layout.item_main_team,
                    {
                        mPresenter?.getTeamsList(it.toString())
                    },
                    {},canRefresh = false, canLoadmore = true)
            }
            else -> {
                throw Exception("error type")
            }
        }
        return view
    }

    /**
     * Results are routed by fixed index: 0 workers, 1 projects, 2 teams. Team results need the
     * third page, which exists only outside a team.
     */
    override fun getWorkersListSuccess(result: ArrayList<MainWorkerInfo>?, status: Int) {
        (showDataViews[0] as ShowListView<MainWorkerInfo>).setListData(result, status)
    }

    override fun getProjectsListSuccess(result: ArrayList<MainProjectInfo>?, status: Int) {
        (showDataViews[1] as ShowListView<MainProjectInfo>).setListData(result, status)
    }

    override fun getTeamsListSuccess(result: ArrayList<MainTeamInfo>?, status: Int) {
        (showDataViews[2] as ShowListView<MainTeamInfo>).setListData(result, status)
    }

    /**
     * The getter builds a new HomeWorkerConvert on each access, while projectsConvert below is
     * created once when the fragment is constructed.
     */
    private val workersConvert: (BaseViewHolder, MainWorkerInfo) -> Unit
        get() = HomeWorkerConvert(this)

    private val projectsConvert: (BaseViewHolder, MainProjectInfo) -> Unit
        = getProjectsConvert()

    private val teamsConvert: (BaseViewHolder, MainTeamInfo) -> Unit
        get() = HomeTeamConvert(this)

    /**
     * Type codes for getListView that equal the page indexes when pages are added in order.
     */
    companion object {
        val LIST_TYPE_FIND_WORKER = 0//找工人
        val LIST_TYPE_FIND_PROJECT = 1//找项目
        val LIST_TYPE_FIND_TEAM = 2//找班组
    }

    /**
     * Reuses the map if one was already obtained. Other map-dependent calls such as doLocation and
     * selectAddress need this to have run first.
     */
    override fun initMap() {
        if (aMap == null) {
            aMap = mMapView!!.map
        }
        mUiSettings = aMap!!.uiSettings
        itemGeocoderSearch = GeocodeSearch(_mActivity)
        geocoderSearch = GeocodeSearch(_mActivity)
        geocoderSearch!!.setOnGeocodeSearchListener(this)
        myLocationStyle = MyLocationStyle()
        mLocationClient = AMapLocationClient(_mActivity)
        myLocationStyle!!.myLocationType(1)
        // The blue dot uses style type 1 with a 2000 ms interval. The own-location button is
        // hidden because the screen has its own location buttons.
        myLocationStyle!!.interval(2000)
        myLocationStyle!!.radiusFillColor(0x3386B4F7)
        myLocationStyle!!.strokeWidth(0f)
        aMap!!.setMyLocationStyle(myLocationStyle)
        aMap!!.uiSettings.isMyLocationButtonEnabled = false// 设置默认定位按钮是否显示，非必需设置。
        aMap!!.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap!!.setOnMyLocationChangeListener(this)
        mUiSettings!!.isRotateGesturesEnabled = true//旋转
        mUiSettings!!.isZoomControlsEnabled = false
        // Starts at zoom 15, the same level used by the later recenter calls.
        aMap!!.animateCamera(CameraUpdateFactory.zoomTo(15f))
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setOnMapTouchListener {
        }
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            // Fires on every camera stop, including programmatic animateCamera calls. It bounces
            // the pin, records the target and starts the geocode and nearby-marker requests.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                startJumpAnimation()
                mCurrentLatitude = cameraPosition.target.latitude
                mCurrentLongitude = cameraPosition.target.longitude
                updateLocation(mCurrentLatitude, mCurrentLongitude)
            }
        })
        // The center pin is added once the map has loaded.
        aMap!!.setOnMapLoadedListener { addMarkerInScreenCenter(null) }

        // Tapping a visible address bubble opens the address selector.
        aMap?.setOnInfoWindowClickListener { marker->
            if (marker?.isVisible!!){
                ARouter.getInstance().build("/main/selectAddress")
                    .withString("cityName",cityName)
                    .navigation()
            }
        }

        // The whole bubble comes from pop_address_show filled with the marker title;
        // getInfoContents returns null because getInfoWindow supplies the full view.
        aMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter{
            override fun getInfoWindow(p0: Marker?): View? {
                var view: View? = View.inflate(context, R.layout.pop_address_show, null)
                if (view != null) {
                    view.findViewById<TextView>(R.id.tv_pane_address)?.text = p0?.title
                }
                return view
            }

            override fun getInfoContents(p0: Marker?): View? {
                return null
            }

        })

        // The camera target is placed at a quarter of the screen height, the same pixel where the
        // center pin is fixed.
        aMap?.setPointToCenter((context?.screenWidth!! / 2), (context?.screenHeight!! / 4))

        // Requests a fix, whose success moves the camera and starts the geocode chain.
        goLocation()
    }

    private fun showAddressPop() {
        if (currentAddress.isEmpty()) return
        // The timestamp snippet identifies this marker. The delayed check removes only that same
        // marker, so a newer bubble survives: a bubble made 2 s after this one still has its own 5
        // s.
        val adPopTag = System.currentTimeMillis().toString()
        addressMarker?.remove()
        addressMarker = null
        // The bubble is placed at the center pin's position, so locationMarker must exist.
        addressMarker = aMap?.addMarker(MarkerOptions().position(locationMarker!!.position).title(currentAddress).snippet(adPopTag).draggable(true))
        addressMarker?.setClickable(false)
        addressMarker?.showInfoWindow()
        mMapView?.postDelayed({
            if (addressMarker?.snippet == adPopTag) {
                addressMarker?.remove()
                addressMarker = null
            }
        }, 5000)
    }

    private fun saveLocation() {
        // Publishes the camera target to the app-wide fields for other screens.
        MagicWorkEpApp.mCurrentLatitude = mCurrentLatitude
        MagicWorkEpApp.mCurrentLongitude = mCurrentLongitude
    }

    private fun goLocation() {
        Timber.e("goLocation===LocationHelper.currentLocation="+LocationHelper.currentLocation)
        // Errors are told apart by errorCode: 0 is success, 12 gets a message about GPS being
        // switched off, and any other code shows the location detail text.
        LocationHelper.getInstance().initLocation()?.startLocation()?.setLocationListener(AMapLocationListener { loc: AMapLocation ->
            if (loc.errorCode == 0) {
                cityName = loc.city
                MagicWorkEpApp.cityName = cityName
                // The label falls back to the province when the fix has no city. The camera move
                // below triggers the reverse-geocode chain.
                setCityName(cityName ?: loc.province)
                aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(loc.latitude, loc.longitude), 15f))
            } else if (loc.errorCode == 12) {
                ToastUtil.showToast(context, "手机GPS定位权限被关闭，请打开手机GPS定位功能")
            } else {
                ToastUtil.showToast(context, loc.locationDetail)
            }
        })
    }


    override fun setCityName(name: String) {
        Timber.e("setCityName===LocationHelper.currentLocation="+LocationHelper.currentLocation)
        // Needs the view to exist, because requireView throws otherwise.
        requireView().findViewById<TextView>(R.id.tv_city)!!.text = name
        LocationHelper.cityName = name
        // Only when the blue dot has a fix is currentLocation updated and cached; the cache stores
        // the cityName field, not the name argument.
        if (aMap?.myLocation != null) {
            LocationHelper.currentLocation = LatLng(aMap?.myLocation?.latitude!!, aMap?.myLocation?.longitude!!)

            ACache.get(MagicWorkEpApp.instance).put("acache_key_loaction_info", LocationInfo(LocationHelper.currentLocation!!.latitude,LocationHelper.currentLocation!!.longitude,cityName))
        }

        // Each city update retries the one-time first load.
        fistLoadList()
    }


    override fun addMarkerInScreenCenter(locationLatLng: LatLng?) {
        // The argument is not used; the pin is recreated with currentAddress as its title, fixed
        // by pixels so it stays put while the map moves, and raised to zIndex 1.
        locationMarker?.remove()
        locationMarker = aMap!!.addMarker(MarkerOptions().title(currentAddress).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_locaion_icon)))
        locationMarker!!.setPositionByPixels((context?.screenWidth!! / 2), (context?.screenHeight!! / 4))
        locationMarker!!.zIndex = 1f
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the MapView and both location clients after the fragment itself.
        mMapView!!.onDestroy()
        mlocationClient?.onDestroy()
        mLocationClient?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mMapView!!.onResume()
        pause = false
        // Returning to the screen refreshes the current page once at least two pages exist and a
        // location is known.
        if (showDataViews.size >= 2 && LocationHelper.currentLocation != null)
        showDataViews[requireView().findViewById<ViewPager>(R.id.viewPager).currentItem].goRefresh()


        // An open subpackage panel is reloaded for logged-in users so its state stays current.
        if (LoginHelper.isLogin() && requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility == View.VISIBLE && subpkgInfoPop != null)
            mPresenter?.showMarkerSubpkgInfo(subpkgInfoPop?.info?.id)

    }

    override fun closePopAndRefreshMap() {

        // Menus and tabs are restored only if the panel was open; the panel is hidden and emptied
        // either way, and markers are reloaded for the last query point, which is null before the
        // first camera stop.
        if (requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility == View.VISIBLE) hideAll(false)
        requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.removeAllViews()
        mPresenter?.getNearbyMarker(queryLatLonPoint)
    }

    override fun onPause() {
        super.onPause()
        pause = true
        mMapView!!.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView!!.onSaveInstanceState(outState)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning false for the center pin leaves it to the map's default handling.
        if (marker == locationMarker) {
            return false
        }
        // Details are requested only when ClickUtil.isFastClick() is true and MainActivity reports
        // the home page as shown; returning true consumes the click either way.
        if (ClickUtil.isFastClick() && (activity as MainActivity).isHomeShow()) {
            mPresenter?.getMarkerInfo(marker.getObject())
        }
        return true
    }

    override fun startJumpAnimation() {
        if (null != locationMarker) {
            val latLng = locationMarker!!.position
            // The target is 30 dp above the pin on screen, converted back to a map coordinate for
            // the translate animation.
            val point = aMap!!.projection.toScreenLocation(latLng)
            point.y -= ArmsUtils.dip2px(_mActivity, 30f)
            val target = aMap!!.projection.fromScreenLocation(point)
            val animation = TranslateAnimation(target)
            // The identity interpolator gives a linear 600 ms movement.
            animation.setInterpolator(Interpolator({ input -> input }))
            //整个移动所需要的时间
            animation.setDuration(600)
            //设置动画
            locationMarker!!.setAnimation(animation)
            //开始动画
            locationMarker!!.startAnimation()
        } else {
            Log.e("ama", "screenMarker is null")
        }

    }

    private fun updateLocation(latitude: Double, longitude: Double) {
        mCurrentLatitude = latitude
        mCurrentLongitude = longitude
        saveLocation()
        Timber.i("经纬度:$mCurrentLatitude,$mCurrentLongitude")
        // The query point is stored before the async request so onRegeocodeSearched can recognize
        // which result is the latest.
        queryLatLonPoint = LatLonPoint(latitude, longitude)
        // Reverse-geocodes within 200 m in AMAP coordinates, while the nearby-marker request runs
        // at the same time.
        val query = RegeocodeQuery(queryLatLonPoint, 200f, GeocodeSearch.AMAP)
        geocoderSearch!!.getFromLocationAsyn(query)
        mPresenter?.getNearbyMarker(queryLatLonPoint)
    }

    override fun onMyLocationChange(location: Location) {

    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {

    }

    override fun onRegeocodeSearched(result: RegeocodeResult, code: Int) {
        // Only code 1000 is handled; any other result is ignored.
        if (code == 1000) {
            // Drops results that do not match the newest query: if the user drags from A to B, A's
            // late result has a different latitude or longitude and is discarded.
            if (queryLatLonPoint != null && queryLatLonPoint!!.latitude != result.regeocodeQuery.point.latitude) {
                return
            }
            if (queryLatLonPoint != null && queryLatLonPoint!!.longitude != result.regeocodeQuery.point.longitude) {
                return
            }
            cityName = if (TextUtils.isEmpty(result.regeocodeAddress.city)) result.regeocodeAddress.province else result.regeocodeAddress.city
            MagicWorkEpApp.cityName = cityName
            setCityName(cityName ?: "")
            // The address is stored before showAddressPop, which skips empty addresses.
            currentAddress = result.regeocodeAddress.formatAddress
            showAddressPop()
        }
    }

    /**
     * Exposes the camera target, not the device fix, through the contract.
     */
    override fun getLatitude(): Double {
        return mCurrentLatitude
    }

    override fun getLongitude(): Double {
        return mCurrentLongitude
    }

    override fun getAMap(): AMap? {
        return aMap
    }

    fun canBack(): Boolean {
        // Returns true when it closed the info panel, so the caller can treat the back press as
        // consumed.
        if (requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility == View.VISIBLE) {
            requireView().findViewById<LinearLayout>(R.id.ll_info_show)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_info_container)?.removeAllViews()
            hideAll(false)
            return true
        }
        return false
    }

    fun setShowList() {
        // Runs only when logged in; a team member expects 2 pages and anyone else 3.
        if (!LoginHelper.isLogin() || null == requireView().findViewById<ViewPager>(R.id.viewPager)) {
            return
        }
        val isInTeam = LoginHelper.isInTeam()
        val size = if (isInTeam) 2 else 3
        // If the page count already matches, nothing is rebuilt; for example, a user who joins a
        // team has 3 pages, expects 2, and gets a rebuild.
        if (showDataViews.size == size) {
            return
        }
        // The pages are cleared and the adapter notified, so POSITION_NONE removes the old views.
        // The tabs are removed and the load flag reset before initListDataShow builds the new set.
        showDataViews.clear()
        requireView().findViewById<ViewPager>(R.id.viewPager)?.adapter?.notifyDataSetChanged()
        requireView().findViewById<AutoTabLayout>(R.id.mTabLayout).removeAllTabs()
        hadGetList = false
        initListDataShow()

    }

    @Subscriber(tag = "subpkg_invite_join")
    fun subpkgInvitJoin(tag: CommonTag) {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        // After 500 ms it switches to the project page (index 1) and refreshes it.
        viewPager?.postDelayed({
            viewPager?.currentItem = 1
            showDataViews[1].goRefresh()
        }, 500)
    }



    private val listViewAction2 = {
    }

    private val teamFindAction = {
        goFindTeam()
    }

    private val listViewAction4 = {
    }

    private val listViewAction6 = {

    }

    internal fun checkGoInviteWorker(name: String?, id: String?) {
        // A missing worker id is sent as "0". A closed status only shows the message. Items "0"
        // and "1" open the invite page, with the name defaulting to "-". Any other item shows a
        // dialog, chosen by code, that offers to release an order.
        checkOrderSendStatus(context as MainActivity, id ?: "0") { isOpen, item, msg ->
            if (!isOpen) {
                showMessage(msg)
                return@checkOrderSendStatus
            }

            when (item) {
                "0", "1" -> {
                    ARouter.getInstance().build("/main/invite_worker")
                            .withString("name", name ?: "-")
                            .withString("usersId", id)
                            .navigation()

                }

                else -> {
                    val title = when (item) {
                        "3" -> "请先发布用工订单"
                        "2" -> "无适合当前工人工种的招工订单，是否需要发布新的招工订单?"
                        else -> "无适合当前工人工种的招工订单或已招满，是否需要发布新的招工订单?"
                    }
                    this.showDialog("温馨提示", title, "知道了", "去发布", {}, {
                        toReleaseOrder()
                    })
                }
            }
        }
    }

    private fun findWorkerLogin() {
        // Passes true to the auth check before releasing an order.
        checkAuthStatus(activity!!, true) {
            toReleaseOrder()
        }
    }

    /**
     * 项目列表项转换
     */
    private fun getProjectsConvert(): (BaseViewHolder, MainProjectInfo) -> Unit = { helper, item ->
        val workTypeList = item.wtName?.split(",")
        helper.setText(R.id.tv_title, item.ptName)
                .setText(R.id.tv_creat_time, "发布：" + (item.createTime?.toTimeFormat() ?: ""))
                .setText(R.id.tv_location, item.pcd ?: "")
                .setGone(R.id.tv_cancel_invite, item.type == "3")
                .setGone(R.id.iv_invite_tag, item.type == "3")
                .setText(R.id.tv_invite,
                        when (item.type) {
                            "2" -> "已申请"
                            "3" -> "同意"
                            else -> "申请合作"
                        })
                .setTextColor(R.id.tv_invite, context!!.getColorByRes(when (item.type) {
                    "2" -> R.color.black_99
                    else -> R.color.color_FFFC971E
                }))
                .setBackgroundRes(R.id.tv_invite, if (item.type == "2") R.drawable.shape_grey_circle_stroke_bg else R.drawable.shape_yellow_circle_stroke_bg)
                .setViewOnsingleClic(R.id.tv_cancel_invite) {
                    // The cancel button and its tag are tied by setGone to type "3"; cancelling
                    // sends opsInProject with "1".
                    mPresenter.opsInProject(item.ptId, item.ptaId,"1")
                }
                .setViewOnsingleClic(R.id.tv_invite) {
                    // After the login and company checks, type "2" (already applied) does nothing,
                    // type "3" sends company status 6 with both ids, and any other type sends 4
                    // with only ptId.
                    checkLoginStatus(context as MainActivity, {
                        checkCompanyStatus(context as MainActivity) {
                            when (item.type) {
                                "2" -> {

                                }
                                "3" -> {
                                    mPresenter?.userCompanyStatus(false, 6, item.ptId, item.ptaId)
                                }
                                else -> {
                                    mPresenter?.userCompanyStatus(false, 4, item.ptId, "")
                                }
                            }
                        }
                    })
                }
                .setViewOnsingleClic(R.id.ll_item) {
                    // Tapping the row opens project details in find-project-apply mode.
                    ARouter.getInstance().build("/subpkg/project_details")
                            .withString("projectTeamId", item.ptId)
                            .withString("projectTeamApplicationId", item.ptaId.toString())
                            .withInt("showType", ProjectDetailActivity.SHOW_TYPE_FIND_PROJECT_APPLY)
                            .navigation()
                }
        helper.getView<MyFlowlayout>(R.id.fl_worktypes)
                .setCommonTagsShow(workTypeList, context!!)

    }
}
