/*
 * Declares a payment detail screen that can load five kinds of detail: by worker, for a project,
 * for a team, for a wallet payment and for income. Each model call returns an Observable of a
 * BaseJson wrapper and has a matching view callback that takes a nullable value. The project and
 * team calls share the PayDetailInfo type, so both of their callbacks accept the same entity.
 */
package com.zenmetro.magicworkep.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.IncomeDetailInfo
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfo
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfoByWorker
import com.zenmetro.magicworkep.common.data.entity.WalletPayDetailInfo

import io.reactivex.Observable

import java.util.HashMap

interface PayDetailContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
        fun getDetailWorkerBack(data: PayDetailInfoByWorker?)
        fun getDetailForProjectBack(data: PayDetailInfo?)
        fun getDetailForTeamBack(data: PayDetailInfo?)
        fun getWalletPayDetailBack(data: WalletPayDetailInfo?)
        fun getIncomeDetailBack(data: IncomeDetailInfo?)
        fun getActivity(): Activity
    }

    interface Model : IModel {
        fun getWorkerPayDetail(params: HashMap<String, String>):
                Observable<BaseJson<PayDetailInfoByWorker>>

        fun getDetailForProject(params: HashMap<String, String>):
                Observable<BaseJson<PayDetailInfo>>

        /**
         * This returns the same entity type as getDetailForProject, so at this level only the
         * method chosen and the parameters sent tell the two requests apart.
         */
        fun getDetailForTeam(params: HashMap<String, String>):
                Observable<BaseJson<PayDetailInfo>>

        fun getWalletPayDetail(params: HashMap<String, String>):
                Observable<BaseJson<WalletPayDetailInfo>>

        fun getIncomeDetail(params: HashMap<String, String>):
                Observable<BaseJson<IncomeDetailInfo>>
    }
}
