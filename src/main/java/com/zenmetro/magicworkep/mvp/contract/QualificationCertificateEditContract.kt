/*
 * Declares the MVP contract for editing a qualification certificate. The Model uploads an image as
 * a multipart part plus extra RequestBody fields and returns an UploadFile. It also submits the
 * certificate details as a string map. The View supplies the host Activity, shows a picked
 * LocalMedia with an optional id, triggers an image upload by index and opens list-selection
 * dialogs tagged with a request code.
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

/**
 *  资质证书编辑 Contract
 */
interface QualificationCertificateEditContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun getActivity(): Activity
        fun commitImage(index: Int)
        fun showImage(media: LocalMedia, id:String?)
        fun showListSelectDialog(title: String, items: Array<String>, requestCode: Int)
        fun showMessage(iconType:Int, message: String)
    }
    //使用IModel将数据error或者success回调给presenter
    interface Model : IModel {
        //上传图片
        fun commitImage(params: HashMap<String, RequestBody>, body: MultipartBody.Part):
                Observable<BaseJson<UploadFile>>
        //提交 资质证书信息
        fun commitQualificationCertificate(params: HashMap<String, String>): Observable<BaseJson<Any>>
    }
}
