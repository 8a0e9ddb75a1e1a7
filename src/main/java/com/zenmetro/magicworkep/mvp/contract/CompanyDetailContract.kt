/*
 * Contract for a company detail page built from several separate loads: intro, praise info,
 * history projects and current projects. Each load reaches the View through its own callback, and
 * the list and praise callbacks carry an isrefresh flag. The Model also updates the picture,
 * uploads an image as multipart and sends a join application.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity
import com.google.gson.JsonObject
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.CompanyDetailInfo
import com.zenmetro.magicworkep.common.data.entity.CompanyHomeIntroduce
import com.zenmetro.magicworkep.common.data.entity.CompanyProjectItem
import com.zenmetro.magicworkep.common.data.entity.TeamHistoryPjInfo
import com.zenmetro.magicworkep.common.data.entity.UploadFile
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface CompanyDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getActivity(): Activity
        fun showPraiseInfo(datas: CompanyDetailInfo, isrefresh: Boolean)
        fun showHisProjects(result: ArrayList<TeamHistoryPjInfo>, isrefresh: Boolean)
        fun getProjectsBack(datas: ArrayList<CompanyProjectItem>, isrefresh: Boolean)
        /**
         * showImage takes a URL string here, unlike the contracts where it takes a LocalMedia and
         * an id.
         */
        fun showImage(url: String)
        fun applySuccess(position: Int, id: String)
        fun showDetailData(data: CompanyHomeIntroduce?)
    }


    //使用IModel接口
    interface Model : IModel {
        fun updatePic(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun getCompanyInfo(params: HashMap<String, String>): Observable<BaseJson<CompanyHomeIntroduce>>
        fun getHistoryProjects(params: HashMap<String, String>): Observable<BaseJson<ArrayList<TeamHistoryPjInfo>>>
        fun getPraiseInfo(params: HashMap<String, String>): Observable<BaseJson<CompanyDetailInfo>>
        fun getProjects(params: HashMap<String, String>): Observable<BaseJson<ArrayList<CompanyProjectItem>>>
        /**
         * The answer is a raw Gson JsonObject rather than a typed entity, so its fields are read
         * by name.
         */
        fun applyToJoin(params: HashMap<String, String>): Observable<BaseJson<JsonObject>>
        fun commitImage(params: HashMap<String, RequestBody>, body: MultipartBody.Part): Observable<BaseJson<UploadFile>>

    }
}
