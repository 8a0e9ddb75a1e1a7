/*
 * Describes a change-request screen. The view shows LocalMedia images and list-selection dialogs
 * and has an image commit step. The model uploads one multipart part with RequestBody fields and
 * submits the change request with string parameters.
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

interface ProgressAdjustContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun showImage(media: LocalMedia, id: String)
        fun showListSelectDialog(title: String, items: Array<out String>, requestCode: Int)
        fun commitImage(index: Int)
        fun getActivity(): Activity

        /**
         * Returns a non-null String, so a value must be available whenever it is asked for.
         */
        fun getProjectTeamId():String
    }

    interface Model : IModel {
        fun toApplyChange(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun commitImage(params: HashMap<String, RequestBody>,
                        body: MultipartBody.Part): Observable<BaseJson<UploadFile>>
    }
}
