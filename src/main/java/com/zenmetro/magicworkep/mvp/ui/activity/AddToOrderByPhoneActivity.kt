/*
 * Lets the user add workers to a project team by phone number and name, and lists each one added
 * with its status. A tap on the add button checks the input on the device, then asks the presenter
 * to check the phone. The presenter answers through checkStatusBack, which either lists the row at
 * once or, for status "1", asks the presenter to invite; the invite's answer comes back through
 * inviteAddBack. The click handler and both callbacks share hadAddPhones, so a phone is listed at
 * most once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.AddToOrderInfo
import com.zenmetro.magicworkep.common.utils.SMSUtil
import com.zenmetro.magicworkep.di.component.DaggerAddToOrderByPhoneComponent
import com.zenmetro.magicworkep.di.module.AddToOrderByPhoneModule
import com.zenmetro.magicworkep.mvp.contract.AddToOrderByPhoneContract
import com.zenmetro.magicworkep.mvp.presenter.AddToOrderByPhonePresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_add_to_order_by_phone.*

/**
 * 通过手机号添加
 */
@Route(path = "/order/addtoorder_byphone")
class AddToOrderByPhoneActivity : MySupportActivity<AddToOrderByPhonePresenter>(), AddToOrderByPhoneContract.View {

    // Set from the "projectId" intent extra during setupActivityComponent, and null if the extra
    // is absent. @JvmField lets the injector write the field directly. It is passed unchanged to
    // both presenter requests.
    @JvmField
    var projectId:String?=null

    @JvmField
    var teamId:String?=null

    // Phones already listed on this screen. It is checked before each request and again before
    // each add, so a later response for the same phone adds no second row.
    private var hadAddPhones = ArrayList<String>()
    var viewList:ShowListView<AddToOrderInfo>?=null
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills projectId and teamId from the intent extras. The Dagger component then gives the
        // presenter this activity as its view.
        ARouter.getInstance().inject(this)
        DaggerAddToOrderByPhoneComponent
            .builder()
            .appComponent(appComponent)
            .addToOrderByPhoneModule(AddToOrderByPhoneModule(this))
            .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_to_order_by_phone
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "手机号添加", View.OnClickListener { killMyself() })
        viewList = getShowList()
        rl_content?.addView(viewList)

        et_name?.apply {
            filterSpAndEmoji(this)
        }
        tv_over?.apply {
            onSingleClick { killMyself() }
        }
        tv_add?.apply {
            // The checks run in this order and stop at the first failure: empty phone, phone
            // format, phone already listed, empty name. Only then is the presenter called. For
            // example, an already listed number shows the duplicate message even when the name is
            // empty.
            onSingleClick {
                //判断是否输入手机号
                if (et_phone?.text.isNullOrEmpty()){
                    showMessage("请输入手机号")
                    return@onSingleClick
                }
                //判定手机号是否正确
                if (!SMSUtil.judgePhoneNums(et_phone?.text.toString())){
                    showMessage("请输入正确的手机号")
                    return@onSingleClick
                }
                //判定是否重复添加
                if (hadAddPhones.contains(et_phone?.text.toString())){
                    showMessage("您已添加过该手机号,请换个号码再试")
                    return@onSingleClick
                }
                if (et_name?.text.isNullOrEmpty()){
                    showMessage("请输入工人名称")
                    return@onSingleClick
                }
                mPresenter?.checkStatus(et_phone?.text.toString(),projectId,teamId, et_name?.text.toString())
            }
        }
    }


    override fun checkStatusBack(phone:String,type: String,name:String) {
        //返回检查成功
        //判定是否重复添加
        if (hadAddPhones.contains(phone)){
            hideLoading()
            return
        }
        // Status "1" needs an invite first, so loading stays on and the row is added later in
        // inviteAddBack. Any other status is listed at once with that status.
        if (type == "1") {
           mPresenter?.inviteAdd(phone,projectId,teamId,name)
        }else{
            hideLoading()
            hadAddPhones.add(phone)
            et_phone?.setText("")
            et_name?.setText("")
            viewList?.getAdapterDatas()?.add(AddToOrderInfo(name ,phone ,type))
            viewList?.notifyData()
        }
    }

    override fun inviteAddBack(phone:String,name: String, type: String) {
        if (hadAddPhones.contains(phone)){
            hideLoading()
            return
        }
        // The row carries the status returned by the invite, not the one from the check.
        hadAddPhones.add(phone)
        et_phone?.setText("")
        et_name?.setText("")
        viewList?.getAdapterDatas()?.add(AddToOrderInfo(name,phone,type))
        viewList?.notifyData()
    }

    /** The phones added here, listed as they are added: the list loads no pages. */
    private fun getShowList():ShowListView<AddToOrderInfo>{
        // Status "2" and "4" show a message in red, and "3" shows a message in the black_99 color.
        // Status "1" and any other value leave the status text empty.
        val showList = ShowListView<AddToOrderInfo>(this, { helper: BaseViewHolder, item: AddToOrderInfo ->
            helper.apply {
                setText(R.id.tv_name,item.name)
                    .setText(R.id.tv_phone,"手机号：${item.phone}")
                    .setText(R.id.tv_status,when(item.status){
                        "1"->""
                        "2"->"待工人同意"
                        "3"->"已加入"
                        "4"->"添加失败 明日再试"
                        else->""
                    })
                    .setTextColor(R.id.tv_status,when(item.status){
                        "2","4"->getColorByRes( R.color.color_red_FF2546)
                        else-> getColorByRes( R.color.black_99)
                    })
            }

        },R.layout.item_add_by_phone_info,{},{}, canLoadmore = false)
        return showList
    }

}
