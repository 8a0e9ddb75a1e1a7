/*
 * Declares the contract for a form that picks images and uploads them by index. The View exposes
 * its Activity, icon messages, a list-select dialog and display of a picked LocalMedia with its
 * id. The Model uploads one file per multipart call, sending text parts plus a single file part,
 * and returns an Observable of BaseJson<UploadFile>.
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

interface AcountCommitCheckContract {

    interface View : IView {
        fun getActivity(): Activity
        fun showMessage(iconType: Int, message: String)
        fun showListSelectDialog(title: String, items: Array<String>, requestCode: Int)
        fun commitImage(index: Int)
        fun showImage(media: LocalMedia, id: String)
    }


    interface Model : IModel {
        fun commitImage(params: HashMap<String, RequestBody>, body: MultipartBody.Part): Observable<BaseJson<UploadFile>>
    }
}
