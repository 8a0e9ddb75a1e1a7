/*
 * Screen where the user files an accounting request for a payment: it shows the amount passed in,
 * collects a description and one to five proof images, and submits them through the presenter.
 * ARouter injects the intent extras before Dagger builds the presenter. Chosen images come back
 * under request code 999 and are uploaded one at a time through the presenter. Each upload reports
 * its server id to showImage, which keeps mEnvironmentIds in the same order as the adapter's
 * items. On success the screen returns result code 100 and closes.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterEmoji
import com.zenmetro.magicworkep.anko.initSelectPic
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showListSelectDialogUI
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.SubPayPriceComputeInfo
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.di.component.DaggerKeepAcountsComponent
import com.zenmetro.magicworkep.di.module.KeepAcountsModule
import com.zenmetro.magicworkep.mvp.contract.KeepAcountsContract
import com.zenmetro.magicworkep.mvp.presenter.KeepAcountsPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.GridImage2Adapter
import kotlinx.android.synthetic.main.activity_keep_acounts.*

@Route(path = "/subpkg/keep_accounts")
class KeepAcountsActivity : MySupportActivity<KeepAcountsPresenter>(), KeepAcountsContract.View {

    // Passed to initToolBar in initData.
    lateinit var toolbar: Toolbar
    // Filled from the "id" intent extra by the generated ARouter injector. It is sent as the "id"
    // request parameter.
    @JvmField
    var id_2: String? = ""

    // Filled from the "payprice" extra; it is both shown and sent as "amount", so the displayed
    // and submitted amounts always match.
    @JvmField
    var payprice: String? = ""

    @JvmField
    var payInfo: SubPayPriceComputeInfo? = null  //payInfo是传来的对象

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs the generated injector first, so id_2, payprice and payInfo are populated before
        // the Dagger-built presenter or initData can read them.
        ARouter.getInstance().inject(this)
        DaggerKeepAcountsComponent.builder()
                .appComponent(appComponent)
                .keepAcountsModule(KeepAcountsModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"记账") {
            killMyself()
        }
        txt_tips?.text = "1、提交的记账申请，需合作双方同意后才能生效；\n2、记账成功后，记账部分金额与平台无关，如有异议请双方协商，线下处理。"
        txt_pay_price?.text = payprice

        et_pay_des?.filterEmoji()
        et_pay_des.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Recomputed after every edit, showing the current length against 100.
                txt_count_mention?.text = "${et_pay_des?.text?.length}/100"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        btn_pay?.onSingleClick {
            // checkData blocks submission until at least one image has been uploaded and has an
            // id.
            if (checkData()){
                val params = RequestHelper.getParams()
                params.put("id",id_2)
                params.put("desc",et_pay_des?.text.toString())
                params.put("amount",payprice)
                // Sends only the server ids from completed uploads, never the local media, joined
                // with "," by toSplitString.
                params.put("pics",mEnvironmentIds?.toSplitString(","))
                mPresenter?.keepAcounts(params)
            }
        }

        mEnvironmentManager = GridLayoutManager(this, 3)
        mEnvironmentAdapter = GridImage2Adapter(this, 3, 80)
        // Caps the grid at five images, matching the "/5" in the counter text.
        mEnvironmentAdapter?.selectMax = 5
        mEnvironmentSelectImgList = ArrayList()
        mEnvironmentIds = ArrayList()
        initSelectPic(this, mEnvironmentManager, mEnvironmentAdapter, mEnvironmentSelectImgList, rv_pics)
        mEnvironmentAdapter?.setOnSwipeListener(object : GridImage2Adapter.onSwipeListener {
            override fun onAdd(pos: Int) {
                // Uses 999, the same code that onActivityResult handles for the picker result.
                mPresenter.requestPermissions(999)
            }

            override fun onDel(pos: Int) {
                // Removes by the adapter position. This works because showImage appends to the
                // adapter and to this list in the same order.
                mEnvironmentIds?.removeAt(pos)
                txt_pics_title?.text = "相关凭证${mEnvironmentIds?.size}/5（必填）"
            }
        })
    }
    var mEnvironmentAdapter: GridImage2Adapter? = null
    var mEnvironmentSelectImgList: ArrayList<LocalMedia>? = null
    // Server ids of uploaded images, one per adapter item, in display order.
    var mEnvironmentIds: ArrayList<String>? = null
    var mEnvironmentManager: GridLayoutManager? = null
    private fun checkData():Boolean{
        // A size of 0 blocks submission with a message; any non-empty list passes.
        if(mEnvironmentIds?.size == 0){
            showMessage("请选择图片")
            return false
        }
        return true

    }

    override fun keepAcountsSuccess() {
        showMessage("申请成功")
        // Code 100 tells the caller the request was submitted.
        setResult(100,Intent())
        killMyself()
    }

    override fun showImage(media: LocalMedia, id: String) {
        mEnvironmentAdapter?.addItem(media)
        mEnvironmentAdapter?.notifyDataSetChanged()
        mEnvironmentIds?.add(id)
        txt_pics_title?.text = "相关凭证${mEnvironmentIds?.size}/5（必填）"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            999 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mEnvironmentSelectImgList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    // Starts the upload chain with the first selected image.
                    mPresenter.commitImage(mEnvironmentSelectImgList!![0],0)

                }
            }
        }
    }

    override fun commitImage(index: Int) {
        // Uploads the item at index only if the selection has one, so an index past the end ends
        // the chain.
        if (mEnvironmentSelectImgList!!.size > index){
            mPresenter.commitImage(mEnvironmentSelectImgList?.get(index),index)
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun showListSelectDialog(
        title: String,
        items: Array<String>,
        requestCode: Int
    ) {
        // Passes requestCode through unchanged, so the dialog's choice reaches the handler that
        // expects that code.
        showListSelectDialogUI(title,this,mEnvironmentAdapter,items,requestCode = requestCode)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_keep_acounts
    }


}
