/*
 * Declares a plan detail screen whose model loads ProjectPlanInfo either by project or by team and
 * performs three actions: sureJoin, doOut and inviteAgain. The view exposes getDataDetail as a
 * separate entry point for fetching the detail.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.ProjectPlanInfo

import io.reactivex.Observable

import java.util.HashMap

interface PlanDetailContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getDataDetail()
        fun getDetailBack(data: ProjectPlanInfo?)
        fun getActivity(): Activity
    }

    interface Model : IModel {
        fun getDetailByProject(params:HashMap<String, String>): Observable<BaseJson<ProjectPlanInfo>>
        fun getDetailByTeam(params:HashMap<String, String>): Observable<BaseJson<ProjectPlanInfo>>
        /**
         * These three calls declare Any as their payload type, so callers get no typed result from
         * them.
         */
        fun sureJoin(params:HashMap<String, String>): Observable<BaseJson<Any>>
        fun doOut(params:HashMap<String, String>): Observable<BaseJson<Any>>
        fun inviteAgain(params:HashMap<String, String>): Observable<BaseJson<Any>>
    }
}
