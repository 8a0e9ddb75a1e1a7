/*
 * Pairs a detail view with a model that fetches two kinds of payment detail, CancelPayInfo and
 * BackPayInfo. Each model call has its own view callback.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BackPayInfo
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.CancelPayInfo

import io.reactivex.Observable

import java.util.HashMap

interface PayCommonDetailContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        /**
         * The data argument is nullable, so implementations must cope with a response that carries
         * no payload.
         */
        fun getDetailSuccess(data: CancelPayInfo?)
        fun getBackDetailSuccess(data: BackPayInfo?)
    }

    interface Model : IModel {
        fun getPayCancelDetail(params: HashMap<String, String>) : Observable<BaseJson<CancelPayInfo>>
        fun getPayBackDetail(params: HashMap<String, String>) : Observable<BaseJson<BackPayInfo>>
    }
}
