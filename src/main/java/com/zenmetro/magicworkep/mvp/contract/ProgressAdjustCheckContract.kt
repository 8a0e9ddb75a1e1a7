/*
 * Declares a check screen whose model fetches ProgressCheckInfoResponse and submits a check. The
 * view supplies the value from getScheId and reacts through getInfoBack or checkSuccess.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.ProgressCheckInfoResponse

import io.reactivex.Observable

import java.util.HashMap

interface ProgressAdjustCheckContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun checkSuccess()
        /**
         * The return type is non-null, so an implementation must always return a string.
         */
        fun getScheId():String
        fun getInfoBack(data:ProgressCheckInfoResponse?)
    }

    interface Model : IModel {
        fun toCheck(params: HashMap<String, String>): Observable<BaseJson<Any>>

        fun getDetail(params: HashMap<String, String>): Observable<BaseJson<ProgressCheckInfoResponse>>
    }
}
