/*
 * Pairs a view that supplies a non-null team id and shows a nullable ProjProjectItem with a model
 * that has a single detail call.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.ProjProjectItem

import io.reactivex.Observable

import java.util.HashMap

interface ProjectDetailFinishContract {

    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getProjectTeamId():String
        fun showDetailData(data:ProjProjectItem?)
        fun getAcitivy():Activity
    }

    interface Model : IModel{
        fun getProjectDetail(params:HashMap<String, String>): Observable<BaseJson<ProjProjectItem>>
    }
}
