/*
 * Contract for a fragment-hosted attendance list. The Model loads AttendanceHomeFShow entries from
 * string parameters as an Observable of BaseJson. The View gets the nullable list plus an Int type
 * in getAttendanceFListBack, can be asked to refreshData, and exposes its FragmentActivity.
 */
package com.zenmetro.magicworkep.mvp.contract

import androidx.fragment.app.FragmentActivity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeFShow
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

interface AttendanceFContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getAttendanceFListBack(data: ArrayList<AttendanceHomeFShow>?, type: Int)
        fun getFragmentActivity(): FragmentActivity
        fun refreshData()
    }


    //使用IModel接口
    interface Model : IModel {
        fun getAttendanceFList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<AttendanceHomeFShow>>>
    }
}
