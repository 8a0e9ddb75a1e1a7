package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.WorkerType
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

/**
 * Contract for viewing and saving company skills (worker types).
 */
interface CompanySkillsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        /**
         * A separate hook from showMessage, so the View can show a failed-load state.
         */
        fun requestError()
        fun getListBack(data: ArrayList<WorkerType>?)
        fun saveSuccess()
    }


    //使用IModel接口
    interface Model : IModel {
        fun getCompanySkills(params: HashMap<String, String>): Observable<BaseJson<ArrayList<WorkerType>>>
        fun saveCompanySkills(params: HashMap<String, String>): Observable<BaseJson<Any>>
    }
}
