/*
 * Declares a project detail screen. Its model offers three TeamProjectItem detail lookups and a
 * SubProjectDetail lookup, plus actions to apply, cancel an application, cancel a send, check
 * company status and run opsInProject. The view shows either result type, can be told to
 * refreshData, and exposes goCommitPlan, which takes a ptaId.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.google.gson.JsonObject
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.SubProjectDetail
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem

import io.reactivex.Observable

import java.util.HashMap

interface ProjectDetailContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getProjectTeamId():String
        fun showDetailData(data:TeamProjectItem?)
        fun getProjectDetailBack(data:SubProjectDetail?)
        fun refreshData()
        fun goCommitPlan(ptaId:String)
        fun getActivity():Activity
    }

    interface Model : IModel{
        /**
         * All three TeamProjectItem variants return the same type, so showDetailData can accept
         * the result of any of them.
         */
        fun getProjectDetailTeam1(params: HashMap<String, String>):
                Observable<BaseJson<TeamProjectItem>>
        fun getProjectDetailTeam2(params: HashMap<String, String>):
                Observable<BaseJson<TeamProjectItem>>
        fun getProjectDetailProject1(params: HashMap<String, String>):
                Observable<BaseJson<TeamProjectItem>>
        fun getProjectDetail(params: HashMap<String, String>):Observable<BaseJson<SubProjectDetail>>
        fun cancelApply(params: HashMap<String, String>):Observable<BaseJson<Any>>
        fun applyToJoin(params: HashMap<String, String>): Observable<BaseJson<JsonObject>>
        fun cancelSend(params: HashMap<String, String>):Observable<BaseJson<Any>>
        fun usersCompanyStatus(params:HashMap<String, String>): Observable<BaseJson<String>>
        fun opsInProject(params: HashMap<String, String>): Observable<BaseJson<Any>>
    }
}
