/*
 * Contract for creating a project through the find-team flow. The Model loads all worker types,
 * uploads images one multipart call at a time, creates the project and asks for a pre-send id. The
 * View receives the worker types, creation success or failure, and the pre-send result together
 * with an isToSend flag.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.FindTeamProjectInfo
import com.zenmetro.magicworkep.common.data.entity.UploadFile
import com.zenmetro.magicworkep.common.data.entity.WorkerType
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface FindTeamContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        fun showListSelectDialog(title: String, items: Array<String>, requestCode: Int)
        fun commitImage(index: Int)
        fun showImage(media: LocalMedia, id: String)
        fun showMessage(iconType: Int, message: String)
        fun setWorkTypes(types: ArrayList<WorkerType>)
        fun createProjectSuccess(data: FindTeamProjectInfo)
        /**
         * orderCode is nullable, so the View has to handle a missing value.
         */
        fun getPreSendPgIdBack(orderCode: String?, isToSend: Boolean)
        fun createProjectFail()

    }


    //使用IModel接口
    interface Model : IModel {
        /**
         * Worker types are requested with string values, while createProjectByFindTeam takes a map
         * of Any values.
         */
        fun getAllWorkerType(params: HashMap<String, String>): Observable<BaseJson<ArrayList<WorkerType>>>

        //通过找队伍创建项目
        fun createProjectByFindTeam(params: HashMap<String, Any>): Observable<BaseJson<FindTeamProjectInfo>>
        fun commitImage(params: HashMap<String, RequestBody>, body: MultipartBody.Part): Observable<BaseJson<UploadFile>>
        fun getPreSendPgId(params: HashMap<String, String>): Observable<BaseJson<String>>
    }
}
