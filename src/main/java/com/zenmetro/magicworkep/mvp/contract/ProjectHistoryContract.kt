/*
 * Declares the MVP contract for a project history list. The Model fetches, deletes and repositions
 * history projects, each from a string parameter map, and returns Rx Observables of BaseJson
 * responses. The View receives the fetched list, the id of a deleted project, position-update
 * failures and icon-typed messages. A presenter sits between them: it subscribes to the Model
 * calls and forwards each outcome to the matching View callback.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectInfo

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

/**
 * 项目列表 Contract
 */
interface ProjectHistoryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getProjectHistoryListSuccess(result: ArrayList<HistoryProjectInfo>?, type: Int)
        fun deleteHistoryProjectSuccess(id: String)

        fun updatePositionFail()
        fun showMessage(iconType:Int, message: String)
    }
    //使用IModel将数据error或者success回调给presenter
    interface Model : IModel {
        //删除项目
        fun deleteHistoryProject(params: HashMap<String, String>): Observable<BaseJson<Any>>
        //修改项目位置
        fun updateHistoryProjectPosition(params: HashMap<String, String>): Observable<BaseJson<Any>>
        //获取 项目列表
        fun getProjectHistoryList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<HistoryProjectInfo>>>

    }
}
