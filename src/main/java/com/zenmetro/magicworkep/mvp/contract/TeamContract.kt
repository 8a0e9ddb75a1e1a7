/*
 * Declares the MVP contract for a team list. The Model fetches ProjectListItem entries from a
 * string parameter map. The View receives that list, which may be null, together with a type value
 * passed through by the caller, and shows icon-typed messages.
 */
package com.zenmetro.magicworkep.mvp.contract

import androidx.fragment.app.FragmentActivity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.ProjectListItem

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

/**
 * 班组 Contract
 */
interface TeamContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * The return type is nullable, so callers must check it before using it as a
         * FragmentActivity.
         */
        fun getFragmentActivity():FragmentActivity?
        fun getFindTeamListBack(data: ArrayList<ProjectListItem>?, type: Int)
        fun showMessage(iconType:Int, message: String)
    }
    //使用IModel将数据error或者success回调给presenter
    interface Model : IModel {
        fun getFindTeamList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<ProjectListItem>>>

    }
}
