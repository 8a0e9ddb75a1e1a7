/*
 * Contract for creating, editing and deleting a history project with attached images. The View
 * handles image selection and display and reports completion through doSuccess. The Model offers
 * submit, edit and delete calls on string maps, plus a multipart image upload.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.UploadFile
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface AddHistoryProjectContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        fun showListSelectDialog(title: String, items: Array<String>, requestCode: Int)
        fun commitImage(index: Int)
        fun showImage(media: LocalMedia, id: String)
        fun doSuccess()
        fun showMessage(iconType: Int, message: String)
    }


    //使用IModel接口
    interface Model : IModel {
        /**
         * Submit, edit and delete all answer with BaseJson<Any>, so no typed payload comes back
         * from them.
         */
        fun commitProjectData(params: HashMap<String, String>): Observable<BaseJson<Any>>
        /**
         * EditProjectData keeps its capitalised name, so an implementer must override it exactly
         * as spelled.
         */
        fun EditProjectData(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun deleteHistoryProject(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun commitImage(params: HashMap<String, RequestBody>, body: MultipartBody.Part): Observable<BaseJson<UploadFile>>
    }
}
