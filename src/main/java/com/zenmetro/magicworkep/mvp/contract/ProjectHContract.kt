/*
 * Declares a project list screen whose model loads ProjectManageItem lists and ProjectInfo and
 * performs cancel, change, delete and opsInProject actions, plus an isHavaNotFinaceOrder query
 * that returns a String. The view receives each list with an Int type, can refresh, and exposes
 * goCommitPlan with two ids.
 */
package com.zenmetro.magicworkep.mvp.contract

import androidx.fragment.app.FragmentActivity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo
import com.zenmetro.magicworkep.common.data.entity.ProjectManageItem

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

interface ProjectHContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getProjectGroupListBack(listProject:ArrayList<ProjectManageItem>,type:Int)
        fun onRefresh()
        fun goCommitPlan(ptaId: String, ptId: String)
        /**
         * The result is nullable, so callers must handle a view that has no FragmentActivity at
         * that moment.
         */
        fun getFragmentActivity(): FragmentActivity?
        fun getSubProjectInfoBack(project:ProjectInfo)
    }

    interface Model : IModel {
        fun getProjectGroupList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<ProjectManageItem>>>
        fun applyCancel(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun applyChange(params: HashMap<String, String>): Observable<BaseJson<Any>>

        fun isHavaNotFinaceOrder(params: HashMap<String, String>): Observable<BaseJson<String>>

        fun toDelete(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun opsInProject(params: HashMap<String, String>): Observable<BaseJson<Any>>

        /**
         * The matching getSubProjectInfoBack here takes a non-null ProjectInfo, so a missing
         * payload must be dealt with before it reaches the view.
         */
        fun getSubProjectInfo(params: HashMap<String, String>): Observable<BaseJson<ProjectInfo>>
    }
}
