/*
 * Shows the detail of one payment or one refund record, picked by the routed showType value.
 * setupActivityComponent fills type, id_2 and showType from the intent and builds the Dagger
 * graph. initData then sets the toolbar title and the price caption and asks the presenter for the
 * record. The presenter answers through getDetailSuccess (payment) or getBackDetailSuccess
 * (refund). Each of these fills the header and appends label/value rows built by getView to
 * ll_content.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.BackPayInfo
import com.zenmetro.magicworkep.common.data.entity.CancelPayInfo
import com.zenmetro.magicworkep.di.component.DaggerPayCommonDetailComponent
import com.zenmetro.magicworkep.di.module.PayCommonDetailModule
import com.zenmetro.magicworkep.mvp.contract.PayCommonDetailContract
import com.zenmetro.magicworkep.mvp.presenter.PayCommonDetailPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectDetail2Activity

@Route(path = "/wallet/payCommonDetail")
class PayCommonDetailActivity:MySupportActivity<PayCommonDetailPresenter>(),PayCommonDetailContract.View {

    @JvmField
    var type: String? = null
    /**
     * Filled from the intent extra named "id", not "id_2".
     */
    @JvmField
    var id_2:String? =null
    /**
     * Only a default: the intent injector overwrites it, so a missing "showType" extra leaves it
     * null and initData takes its else branch.
     */
    @JvmField
    var showType :String? =  SHOW_TYPE_PAY_CANCEL_PAY

    companion object {
        /**
         * The `when` blocks in initData match these by string equality, so a route must pass
         * exactly "0" or "1".
         */
        val SHOW_TYPE_PAY_CANCEL_PAY = "0"//支付
        val SHOW_TYPE_PAY_CANCEL_BACK = "1"//退款
    }

    /**
     * Must be assigned before initData passes it to initToolBar, or reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar:Toolbar
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Copies the route parameters into the fields before the Dagger component injects the
        // presenter.
        ARouter.getInstance().inject(this)
        DaggerPayCommonDetailComponent
                .builder()
                .appComponent(appComponent)
                .payCommonDetailModule(PayCommonDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_common_pay_detail

    override fun initData(savedInstanceState: Bundle?) {

        when (showType){
            SHOW_TYPE_PAY_CANCEL_PAY->{
                initToolBar(toolbar,"支付详情", View.OnClickListener { killMyself() })
                findViewById<TextView>(R.id.txt_price_des)?.text ="支付金额（元）"
            }
            SHOW_TYPE_PAY_CANCEL_BACK->{
                initToolBar(toolbar,"退款详情", View.OnClickListener { killMyself() })
                findViewById<TextView>(R.id.txt_price_des)?.text ="退款金额（元）"
            }
            else->{
                initToolBar(toolbar,"", View.OnClickListener { killMyself() })
                findViewById<TextView>(R.id.txt_price_des)?.text =""
            }
        }


        // Any other showType, null included, starts no request, so the screen keeps only the blank
        // toolbar and caption.
        when (showType){
            SHOW_TYPE_PAY_CANCEL_PAY->{mPresenter.getDetail(id_2,type)}
            SHOW_TYPE_PAY_CANCEL_BACK->{mPresenter.getBackDetail(id_2)}
        }
    }

    override fun getBackDetailSuccess(detail: BackPayInfo?) {
        // A null detail clears the price, and a null amounta also leaves it null.
        findViewById<TextView>(R.id.txt_price)?.text = if (detail != null) detail.amounta?.toFormatWith()  else null
        findViewById<TextView>(R.id.txt_order_name)?.text = "关联订单：" + if (detail?.ppOrderCode == null) "无" else detail?.ppOrderCode

        // The order row becomes clickable only when pId is non-empty. Here type "1" opens the
        // order detail, and any other type opens the team project details.
        if(!detail?.pId.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.ll_order)?.onSingleClick {
                if("1" == type){
                    ARouter.getInstance().build("/order/detail")
                            .withString("projectGroupId",detail?.pId)
                            .withString("type","0")
                            .navigation()
                }else{
                    ARouter.getInstance().build("/subpkg/project_details_t")
                            .withString("projectTeamId",detail?.pId)
                            .withInt("showType", ProjectDetail2Activity.SHOW_TYPE_FIND_TEAM)
                            .navigation()
                }

            }
        }
        // Each call appends rows and never clears ll_content, so a second response would duplicate
        // every row.
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("订单退款：",  "${detail?.amounta?.toFormatWith()?:"--"}元"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("退款手续费：",  "${detail?.amountc?.toFormatWith()?:"--"}元"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("退款方式：",  "${detail?.type?:"--"}"))
        // Only status 5 shows success. Any other value, null included, shows the refund as in
        // progress.
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("退款状态：", when(detail?.status){5->"退款成功" else->"退款中"}))

        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("退款单号：",  detail?.orderCode?:"--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("退款时间：",  detail?.date?.toTimeFormat()?:"--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("备      注：", detail?.remark?:"--"))

    }

    override fun getDetailSuccess(detail: CancelPayInfo?) {
        findViewById<TextView>(R.id.txt_price)?.text  =  if (detail != null) detail.amounta?.toFormatWith() else  null
        findViewById<TextView>(R.id.txt_order_name)?.text  =  "关联订单：" + if (detail?.pOrderCode == null) "无" else detail?.pOrderCode

        if(!detail?.pId.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.ll_order)?.onSingleClick {
                // In this handler the order detail is picked by type "3", unlike the "1" used for
                // refunds.
                if("3" == type){
                    ARouter.getInstance().build("/order/detail")
                            .withString("projectGroupId",detail?.pId)
                            .withString("type","0")
                            .navigation()
                }else{
                    ARouter.getInstance().build("/subpkg/project_details_t")
                            .withString("projectTeamId",detail?.pId)
                            .withInt("showType", ProjectDetail2Activity.SHOW_TYPE_FIND_TEAM)
                            .navigation()
                }

            }
        }

        val isTaskGroup = detail?.pgType =="3"

        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("订单支付：",  "${detail?.amountb?.toFormatWith()?:"--"}元"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("税费：",  "${detail?.amountc?.toFormatWith()?:"--"}元"))
        // The handling fee is a fixed text and is not read from detail.
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("手续费：", "0.00元"))
        // A null serviceCharge is shown as 0.0 formatted. Both label and value use the red colour.
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("服务费：", "${(detail?.serviceCharge?:0.0).toFormatWith()}元",R.color.color_red_FF2546,R.color.color_red_FF2546))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付方式：",  "${detail?.type?:"--"}"))
        // Status codes 2 to 8 map to fixed texts, and any other code or null shows an empty value.
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付状态：", when(detail?.status){
            2->"支付成功"
            3->"支付失败"
            4->"银行处理中"
            5->"支付超时，待银行确认"
            6->"支付成功（支付超时，待银行确认)"
            7->"网银支付,处理中"
            8->"取消支付"
            else->""
        }))

        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("收款方：",  detail?.comName?:"--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付单号：",   detail?.orderCode?:"--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("支付时间：",   detail?.date?.toTimeFormat()?:"--"))
        findViewById<LinearLayout>(R.id.ll_content)?.addView(getView("备      注：",  detail?.remark?:"--"))
    }


    /**
     * Inflates one label/value row with no parent. The optional menu text on the right is filled
     * and made clickable only when menu is non-empty, in which case menuColor must not be null
     * because of the `!!`. No caller in this activity passes a menu, so every row here uses only
     * the two text columns.
     */
    private fun  getView(title1:String, title2:String, color:Int = R.color.black_66,color2:Int =R.color.black_33, menu:String?=null, menuColor:Int?=R.color.blue_1882D4, opsGo:(()-> Unit)? = null): View{

        val view = View.inflate(this, R.layout.item_show_info, null)
        view.findViewById<TextView>(R.id.txt_left).text = title1
        view.findViewById<TextView>(R.id.txt_left).setTextColor(getColorByRes(color))
        view.findViewById<TextView>(R.id.txt_right).text = title2
        view.findViewById<TextView>(R.id.txt_right).setTextColor(getColorByRes(color2))
        if (!TextUtils.isEmpty(menu)){
            view.findViewById<TextView>(R.id.txt_menus).text = menu
            view.findViewById<TextView>(R.id.txt_menus).setTextColor(getColorByRes(menuColor!!))
            view.findViewById<TextView>(R.id.txt_menus).onSingleClick {
                opsGo?.invoke()
            }
        }

        return view
    }
}
