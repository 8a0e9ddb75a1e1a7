/*
 * Declares a list of collected projects with load-more, swipe refresh and an empty state. Its
 * model loads TeamProjectItem entries and offers three more calls: collecting, a company status
 * lookup and applying to join, which returns a raw Gson JsonObject.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.google.gson.JsonObject
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

interface ProjectCollectedListContract {

    interface View : IView {
        fun getActivity(): Activity
        fun setEmpty()
        fun endLoadMore()
        fun startLoadMore()
        fun showSwipeLoading()
        fun hideSwipeLoading()
        fun showMessage(iconType: Int, message: String)

    }

    interface Model : IModel {
        fun getProjectGroupList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<TeamProjectItem>>>
        /**
         * The iscollect flag travels beside the map rather than inside it, so it is not a string
         * request parameter.
         */
        fun collectProject(params: HashMap<String, String>, iscollect: Boolean): Observable<BaseJson<Any>>
        fun usersCompanyStatus(params:HashMap<String, String>): Observable<BaseJson<String>>
        fun applyToJoin(params: HashMap<String, String>): Observable<BaseJson<JsonObject>>
    }
}
