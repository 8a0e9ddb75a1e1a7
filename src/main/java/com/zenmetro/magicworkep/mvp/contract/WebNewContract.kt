/*
 * Declares the MVP contract for a web page screen backed by raw Gson payloads. The Model returns a
 * JsonArray of activity info, a JsonObject of activity details, a nullable string from getSharePic
 * and a nullable ActivityShareInfo. The View receives the info, the details and the share info
 * through matching callbacks that all accept null, and the share info callback also carries a type
 * value.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.ActivityShareInfo
import com.zenmetro.magicworkep.common.data.entity.BaseJson

import io.reactivex.Observable

import java.util.HashMap

/**
 * WebNew Contract
 */
interface WebNewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        fun getActivityInfoBack(josn: JsonArray?)
        fun getActivityDetailsBack(josn: JsonObject?)
        fun getShareInfoSuccess(info: ActivityShareInfo?, type: Int)
        fun showMessage(iconType:Int, message: String)
    }
    //使用IModel将数据error或者success回调给presenter
    interface Model : IModel {
        fun getActivityInfo(params: HashMap<String, String>): Observable<BaseJson<JsonArray>>

        fun getActivityDetails(params: HashMap<String, String>): Observable<BaseJson<JsonObject>>

        fun getSharePic(params: HashMap<String, String>): Observable<BaseJson<String?>>

        fun getShareInfo(params: HashMap<String, String>): Observable<BaseJson<ActivityShareInfo?>>

    }
}
