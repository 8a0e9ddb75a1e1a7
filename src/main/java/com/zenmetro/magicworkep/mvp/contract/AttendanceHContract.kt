/*
 * Same shape as the AttendanceF contract, but for AttendanceHomeShow entries. getAttendanceList
 * returns the list wrapped in BaseJson. The View receives the list, which may be null, with an Int
 * type code, and also has refreshData, message display and its FragmentActivity.
 */
package com.zenmetro.magicworkep.mvp.contract

import androidx.fragment.app.FragmentActivity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeShow
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

interface AttendanceHContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getAttendanceListBack(data: ArrayList<AttendanceHomeShow>?, type: Int)
        fun getFragmentActivity(): FragmentActivity
        fun refreshData()
    }


    //使用IModel接口
    interface Model : IModel {
        fun getAttendanceList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<AttendanceHomeShow>>>
    }
}
