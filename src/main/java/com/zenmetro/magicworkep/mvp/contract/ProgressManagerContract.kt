/*
 * Pairs a view that hands out nullable team and ScheId values with a model that fetches
 * ProgressManagerResponse and submits a check.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.ProgressManagerResponse

import io.reactivex.Observable

import java.util.HashMap

interface ProgressManagerContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        /**
         * Both getters may return null, but the model's maps hold only non-null strings, so
         * callers must check before building parameters.
         */
        fun getProjectTeamId():String?
        fun getScheId():String?
        fun getDetailBack(data:ProgressManagerResponse?)
    }

    interface Model : IModel {
        fun toCheck(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun getDetail(params: HashMap<String, String>): Observable<BaseJson<ProgressManagerResponse>>
    }
}
