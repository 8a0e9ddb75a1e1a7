/*
 * Contract for a record-keeping form with attached images. The View exposes its Activity, shows
 * messages and a list-select dialog, starts the upload for an image index and shows a picked
 * LocalMedia with its id. The Model submits the entry from string fields and uploads one file per
 * multipart call.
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

interface KeepAcountsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        fun showMessage(iconType: Int, message: String)
        fun showListSelectDialog(title: String, items: Array<String>, requestCode: Int)
        fun commitImage(index: Int)
        fun showImage(media: LocalMedia, id: String)
        fun keepAcountsSuccess()
    }


    //使用IModel接口
    interface Model : IModel {
        fun keepAcounts(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun commitImage(params: HashMap<String, RequestBody>, body: MultipartBody.Part): Observable<BaseJson<UploadFile>>
    }
}
