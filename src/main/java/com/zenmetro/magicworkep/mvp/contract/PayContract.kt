/*
 * Defines a payment screen's view and model. The model fetches a default payment entry, bank info,
 * a payment list, a computed price and WechatInfo. The view has a callback for every result except
 * WechatInfo, plus showError, which receives the whole wrapped PayInfoNew response instead of its
 * payload.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew
import com.zenmetro.magicworkep.common.data.entity.SubPayPriceComputeInfo
import com.zenmetro.magicworkep.common.data.entity.WechatInfo

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

interface PayContract {
    interface View : IView {
        /**
         * Takes the entire BaseJson wrapper rather than the unwrapped PayInfoNew, and it may be
         * null.
         */
        fun showError(json:BaseJson<PayInfoNew>?)

        fun showMessage(iconType: Int, message: String)

        fun getPayInfoListBack(result: ArrayList<PayInfoNew>?)

        fun computeShowPriceBack(data: SubPayPriceComputeInfo?)

        fun getAddBankInfoBack(result:AddBankInfoNew?)

        fun getDefaultPayInfoBack(result:PayInfoNew?)

        fun getActivity(): Activity


    }

    interface Model : IModel {
        fun getDefaultPayInfo(params: HashMap<String, String>):Observable<BaseJson<PayInfoNew>>

        fun getAddBankInfo(params: HashMap<String, String>):Observable<BaseJson<AddBankInfoNew>>

        fun getPayInfoList(params: HashMap<String, String>) : Observable<BaseJson<ArrayList<PayInfoNew>>>

        fun computeShowPrice(params: HashMap<String, String>) : Observable<BaseJson<SubPayPriceComputeInfo>>

        /**
         * No view callback in this contract accepts WechatInfo, so this result has to be consumed
         * outside the methods declared here.
         */
        fun getWxPayInfo(params: HashMap<String, String>) : Observable<BaseJson<WechatInfo>>
    }
}
