/*
 * Describes a plan submission screen that shows LocalMedia images, uploads images, loads plan
 * detail and tax info, computes a price and commits the plan. Unlike most contracts here, the
 * model takes HashMap<String, Any> parameters. Image upload sends one multipart part together with
 * a map of RequestBody fields. The view passes requesCode values through showImage,
 * showListSelectDialog and commitImage so that different requests can be told apart.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.PlanTaxBackInfo
import com.zenmetro.magicworkep.common.data.entity.PlanTaxInfo
import com.zenmetro.magicworkep.common.data.entity.TeamPlanDetailResponse
import com.zenmetro.magicworkep.common.data.entity.UploadFile

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface PlanCommitContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun showImage(media: LocalMedia, id: String, requesCode: Int)
        fun showListSelectDialog(title: String, items: Array<String>, requesCode: Int)
        fun commitSuccess()
        fun getPlanDetailBack(detail: TeamPlanDetailResponse?)
        fun getTaxInfoBack(info: PlanTaxInfo?)
        fun commitImage(index: Int, requesCode: Int)
        /**
         * Takes the amount separately from the nullable PlanTaxBackInfo result, so the caller must
         * pass along the amount it computed for.
         */
        fun computeShowPriceBack(info: PlanTaxBackInfo?, amount: String)
        fun getActivity(): Activity
    }

    interface Model : IModel {
        fun commitPlan(params: HashMap<String, Any>): Observable<BaseJson<Any>>
        fun getPlanDetail(params: HashMap<String, Any>): Observable<BaseJson<TeamPlanDetailResponse>>
        fun getTaxInfo(params: HashMap<String, Any>): Observable<BaseJson<PlanTaxInfo>>
        fun commitImage(params: HashMap<String, RequestBody>, body: MultipartBody.Part): Observable<BaseJson<UploadFile>>
        fun computeShowPrice(params: HashMap<String, Any>): Observable<BaseJson<PlanTaxBackInfo>>
    }
}
