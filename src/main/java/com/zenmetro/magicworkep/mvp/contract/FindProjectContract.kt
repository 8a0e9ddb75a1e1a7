/*
 * Contract for a paged project search list. The View handles swipe loading, load-more and the
 * empty state. The Model fetches TeamProjectItem pages, collects or uncollects a project, sends a
 * join application and reads the user's company status as a String, each as an Observable of
 * BaseJson.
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

interface FindProjectContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        fun showMessage(iconType: Int, message: String)
        fun showSwipeLoading()
        fun hideSwipeLoading()
        fun endLoadMore()
        fun startLoadMore()
        fun setEmpty()
    }


    //使用IModel接口
    interface Model : IModel {
        fun getProjectGroupList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<TeamProjectItem>>>
        /**
         * One method covers both directions; the Boolean decides which one, while the same
         * parameter map is used for both.
         */
        fun collectProject(params: HashMap<String, String>, iscollect: Boolean): Observable<BaseJson<Any>>
        fun applyToJoin(params: HashMap<String, String>): Observable<BaseJson<JsonObject>>
        fun usersCompanyStatus(params: HashMap<String, String>): Observable<BaseJson<String>>
    }
}
