/*
 * Declares the MVP contract for confirming that a work order is complete. The View supplies the
 * project team id used to build requests and receives the fetched detail, which may be null. The
 * Model fetches that detail and submits the completion, each from a string parameter map, with the
 * confirmation returning an untyped BaseJson.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.SureCompeletedResponse

import io.reactivex.Observable

import java.util.HashMap

/**
 * 工单 Contract
 */
interface SureCompeletedContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getProjectTeamId(): String
        fun showMessage(iconType:Int, message: String)
        fun getDetailBack(data: SureCompeletedResponse?)

    }
    //使用IModel将数据error或者success回调给presenter
    interface Model : IModel {
        //获取工单详情
        fun getDetail(params: HashMap<String, String>): Observable<BaseJson<SureCompeletedResponse>>
        //确定完工
        fun sureCompeleted(params: HashMap<String, String>): Observable<BaseJson<Any>>
    }
}
