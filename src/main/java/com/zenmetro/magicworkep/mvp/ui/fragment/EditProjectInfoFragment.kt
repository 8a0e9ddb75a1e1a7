/*
 * Creates or edits a project. newInstance packs an optional ProjectInfo plus a city and
 * coordinates into arguments, and initData fills the form from them. In edit mode it also starts
 * an asynchronous AMap reverse geocode of the saved coordinates, whose result lands in geoAD. An
 * address pick comes back through onActivityResult, either directly or from the event-bus
 * subscriber, and fills poiItem. The presenter then reads the form through the getters, which
 * prefer poiItem and fall back to geoAD or the saved info.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterEmoji
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo
import com.zenmetro.magicworkep.common.data.tag.SelectAddressTag
import com.zenmetro.magicworkep.di.component.DaggerEditProjectInfoComponent
import com.zenmetro.magicworkep.di.module.EditProjectInfoModule
import com.zenmetro.magicworkep.mvp.contract.EditProjectInfoContract
import com.zenmetro.magicworkep.mvp.presenter.EditProjectInfoPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.ProjectActivity
import kotlinx.android.synthetic.main.fragment_edit_project_info.*
import org.simple.eventbus.Subscriber
import timber.log.Timber

/**
 * 编辑项目页面
 */
class EditProjectInfoFragment : MySupportFragment<EditProjectInfoPresenter>(), EditProjectInfoContract.View, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Non-null only when arguments held an "info" entry; that switches the screen to edit mode and
     * supplies the fallback coordinates.
     */
    private var info: ProjectInfo? = null

    // 地址
    private var poiItem: PoiItem? = null
    /**
     * Stays null until onRegeocodeSearched runs; while it is null, save in edit mode does not
     * save.
     */
    private var geoAD: RegeocodeAddress? = null
    /**
     * Built only in edit mode; in create mode it stays null, so getAddressByLatlng does nothing.
     */
    private var geocodeSearch: GeocodeSearch? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerEditProjectInfoComponent
                .builder()
                .appComponent(appComponent)
                .editProjectInfoModule(EditProjectInfoModule(this))
                .build()
                .inject(this)
    }

    override fun setData(data: Any) {

    }

    /**
     * The cast requires the host to be a ProjectActivity.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        (activity as ProjectActivity).setTitleName(R.string.edit_project_info)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_edit_project_info, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // as? yields null for a missing or mistyped entry, which selects create mode; arguments
        // itself must be set.
        info = arguments!!.getSerializable("info") as? ProjectInfo
        if (info != null) {// 修改
            btn_save?.text = "修改"

            edt_project_name.setText(info!!.name)
            edt_mobile.setText(info!!.mobile)
            edt_name?.setText(info!!.pContactName?:"")
            // Edit mode needs pcd and address non-null, and latitude and longitude must parse as
            // doubles, or these lines throw.
            tv_city.text = info!!.pcd!!
            edt_address.setText(info!!.address!!)

            edt_address.visibility = View.VISIBLE

            geocodeSearch= GeocodeSearch(context)
            geocodeSearch?.setOnGeocodeSearchListener(this)
            // The result arrives later in onRegeocodeSearched and feeds getCity, getProvinceName
            // and getAdName.
            getAddressByLatlng(LatLng(info!!.latitude!!.toDouble(),info!!.longitude!!.toDouble()))
        }

        edt_project_name.filterEmoji()
        edt_name.filterEmoji()
        edt_address.filterEmoji()

        // The address row and the search icon open the same picker.
        ll_address_select?.onSingleClick {
            toSelectAddress()
        }
        iv_search?.onSingleClick {
            toSelectAddress()
        }

        btn_save?.onSingleClick {
            // In edit mode with no geocode result yet, a tap only reissues the lookup, and the
            // user must tap again to save. In create mode the presenter receives a null info.
            if (info!=null&&geoAD==null){
                getAddressByLatlng(LatLng(info!!.latitude!!.toDouble(),info!!.longitude!!.toDouble()))
            }else{
                mPresenter.createProject(info)
            }
        }
    }



    /*选择地址*/
    private fun toSelectAddress() {
        val postCard = ARouter.getInstance().build("/main/selectAddress")
        // Resolves the route to its activity class, started from this fragment.
        LogisticsCenter.completion(postCard)
        val miniDestination = postCard.destination
        val intent = Intent(context, miniDestination)
        // getDouble returns 0.0 when the key is missing.
        intent.putExtra("cityName", arguments!!.getString("cityName"))
        intent.putExtra("latitude", arguments!!.getDouble("latitude"))
        intent.putExtra("longitude", arguments!!.getDouble("longitude"))
        // The address screen uses this selectType as the event-bus tag matched by selectAddress.
        intent.putExtra("selectType", "selectAddress_project_info")
        // ADDRESS_SELECT is checked as the result code in onActivityResult, so the picker must
        // return it as its result code.
        startActivityForResult(intent, ADDRESS_SELECT)
    }

    /**
     * 描述:根据地理位置坐标，找出对应地址。
     *
     * @param latLng
     */
    private fun getAddressByLatlng(latLng: LatLng) {
        // A 500 metre search radius around the point, in AMap coordinates.
        val regeocodeQuery = RegeocodeQuery(LatLonPoint(latLng!!.latitude, latLng!!.longitude), 500f, GeocodeSearch.AMAP)
        geocodeSearch?.getFromLocationAsyn(regeocodeQuery)
    }

    /**
     * 地址逆解析回调。根据经纬度获得地址详情
     *
     * @param regeocodeResult 逆地理编码查询结果
     * @param rCode           逆地理编码错误码
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        // Logs the formatted address without its first nine characters.
        Timber.e("查询经纬度对应详细地址：\n${regeocodeResult?.regeocodeAddress?.formatAddress?.substring(9)}")
        // Each result overwrites geoAD; rCode is not checked, so a failed lookup can leave it
        // null.
        geoAD=regeocodeResult?.getRegeocodeAddress();
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {

    }

    override fun killMyself() {
        pop()
    }

    /** The address screen hands the pick back on the event bus, under the selectType given to it. */
    @Subscriber(tag = "selectAddress_project_info")
    fun selectAddress(tag: SelectAddressTag) = onActivityResult(ADDRESS_SELECT, ADDRESS_SELECT, Intent().putExtra("poiItem", tag.poiItem))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode, not requestCode; the bus path passes ADDRESS_SELECT for both
        // codes.
        when (resultCode) {
            ADDRESS_SELECT -> {// 地址选择返回
                poiItem = data!!.getParcelableExtra("poiItem")
                // The three names are joined with no separator, so "A省", "B市" and "C区" show as
                // "A省B市C区".
                tv_city.text = "${poiItem!!.provinceName}${poiItem!!.cityName}${poiItem!!.adName}"
                edt_address.setText(poiItem!!.snippet)

                edt_address.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A picked POI wins over the geocoded address; with neither, the result is "".
     */
    override fun getCity(): String {
        return if (poiItem != null) {
            poiItem!!.cityName
        } else {
            geoAD?.city?:""
        }
    }
    override fun getAddress(): String {
        return edt_address.text.toString()
    }
    override fun getProjectName(): String {
        return edt_project_name.text.toString()
    }
    override fun getContractName(): String {
        return edt_name.text.toString()
    }
    override fun getMobile(): String {
        return edt_mobile.text.toString()
    }
    override fun getPoiItem(): PoiItem? {
        return poiItem
    }
    /**
     * Uses the picked POI's longitude, so 121.47 becomes "121.47", or else the saved string.
     * Without a pick, this needs edit mode.
     */
    override fun getLongitude(): String?{
        return if (poiItem != null) {
            poiItem!!.latLonPoint.longitude.toString()+""
        } else {
            info!!.longitude
        }
    }
    /**
     * Same fallback order as getLongitude, for latitude.
     */
    override fun getLatitude(): String?{
        return if (poiItem != null) {
            poiItem!!.latLonPoint.latitude.toString()+""
        } else {
            info!!.latitude
        }
    }

    /**
     * Same fallback order as getCity: the picked POI, then the geocoded province, then "".
     */
    override fun getProvinceName(): String? {
        return if (poiItem != null) {
            poiItem!!.provinceName
        } else {
            geoAD?.province?:""
        }
    }
    /**
     * Returns the district, with the same fallback order as getCity.
     */
    override fun getAdName(): String? {
        return if (poiItem != null) {
            poiItem!!.adName
        } else {
            geoAD?.district?:""
        }
    }

    companion object {

        /**
         * 1024 + 64 = 1088, the request code for the picker and the result code onActivityResult
         * accepts.
         */
        private var ADDRESS_SELECT = 1024 + 64

        /**
         * lat comes before longat. info is stored only when non-null, and initData reads it to
         * choose edit or create mode.
         */
        fun newInstance(info: ProjectInfo?, cityName: String, lat: Double, longat: Double): EditProjectInfoFragment {
            val fragment = EditProjectInfoFragment()
            val bundle = Bundle()
            info?.let { bundle.putSerializable("info", info) }
            bundle.putString("cityName", cityName)
            bundle.putDouble("longitude", longat)
            bundle.putDouble("latitude", lat)
            fragment.arguments = bundle
            return fragment
        }
    }
}
