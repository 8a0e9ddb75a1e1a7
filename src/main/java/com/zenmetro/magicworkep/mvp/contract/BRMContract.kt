/*
 * Contract for loading a single BRMManagerInfo record. The Model fetches it from string
 * parameters. The View shows or hides swipe loading, can set an empty state, and receives the
 * possibly null result in getBRMBack.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BRMManagerInfo
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import io.reactivex.Observable
import java.util.HashMap

interface BRMContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        fun showMessage(iconType: Int, message: String)
        fun showSwipeLoading()
        fun hideSwipeLoading()
        fun setEmpty()
        fun getBRMBack(data: BRMManagerInfo?)
    }

    interface Model : IModel {
        fun getBRMInfo(params: HashMap<String, String>): Observable<BaseJson<BRMManagerInfo>>
    }
}
