/*
 * Defines a project detail view with three display callbacks, each fed by one model call, for
 * SubProjectInfo, ProjProjectItem and ProjectInfo. Every callback takes a nullable value, and
 * getProjectTeamId may return null.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.ProjProjectItem
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo
import com.zenmetro.magicworkep.common.data.entity.SubProjectInfo

import io.reactivex.Observable

import java.util.HashMap

interface ProjectDetail2Contract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getProjectTeamId():String?
        fun showDetailData(data:SubProjectInfo?)
        fun showDetailData2(data:ProjProjectItem?)
        fun getSubProjectInfoBack(project:ProjectInfo?)
        fun getAcitivy():Activity
    }

    interface Model : IModel{
        fun getProjectDetail(params: HashMap<String, String>):Observable<BaseJson<SubProjectInfo>>
        /**
         * This is the only call here that takes an Int type beside the map, so the variant
         * requested is chosen by that number rather than by a map entry.
         */
        fun getProjectDetail2(params:HashMap<String, String>,type:Int): Observable<BaseJson<ProjProjectItem>>
        fun getSubProjectInfo(params: HashMap<String, String>):Observable<BaseJson<ProjectInfo>>
    }
}
