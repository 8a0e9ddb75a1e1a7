/*
 * Declares the MVP contract for listing the teams of a project. The Model fetches a page of
 * ProjectByTeamList entries and sends three actions, doOut, inviteAgain and sureJoin. Each takes a
 * string map, and the three actions return an untyped BaseJson. The View supplies the host
 * Activity and the project team id for requests, drives the refresh and load-more indicators and
 * shows an empty state. It can also open toOrderDetail with a primary id and an optional result
 * string.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.ProjectByTeamList

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

/**
 *  新建项目--选择班组 Contract
 */
interface TeamsByProjectListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        fun getprojectTeamId(): String
        //显示加载下拉框
        fun showSwipeLoading()
        fun toOrderDetail(primaryId: String, result: String?)
        //隐藏加载下拉框
        fun hideSwipeLoading()
        //开始加载
        fun startLoadMore()
        //结束加载
        fun endLoadMore()
        fun showMessage(iconType:Int, message: String)
        fun setEmpty()

    }
    //使用IModel将数据error或者success回调给presenter
    interface Model : IModel {
        fun getList(params: HashMap<String, String>): Observable<BaseJson<ArrayList<ProjectByTeamList>>>
        fun doOut(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun inviteAgain(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun sureJoin(params: HashMap<String, String>): Observable<BaseJson<Any>>

    }
}
