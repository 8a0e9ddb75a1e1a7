/*
 * Contract for the bank verification-code and payment flow. The Model requests a bind code, binds
 * a public or private account, reads code info, and starts a UnionPay payment, a subpackage
 * payment or a subpackage payment-info lookup, each as an Observable of BaseJson. The View reports
 * plain errors apart from icon messages and has separate callbacks for bind code sent, code sent
 * and binding done.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.zenmetro.magicworkep.common.data.entity.BankCodeInfoBack
import com.zenmetro.magicworkep.common.data.entity.BankPayBack
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.BindBankId
import com.zenmetro.magicworkep.common.data.entity.SubpkgBankPayBack
import io.reactivex.Observable
import java.util.HashMap

interface BankInputCodeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showErrMessage(message: String)
        fun showMessage(iconType: Int, message: String)
        fun getBindCodeSuccess()
        fun getCodeSuccess()
        fun bindBankSuccess()
    }


    //使用IModel接口
    interface Model : IModel {
        /**
         * The type argument travels beside the parameter map rather than inside it, so the
         * implementation chooses its request from it.
         */
        fun getBindBankCode(params: HashMap<String, String>, type: Int): Observable<BaseJson<BindBankId>>
        /**
         * Public and private binding are separate calls with the same parameter shape, so the
         * caller picks one.
         */
        fun bindBankPublic(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun bindBankPrivate(params: HashMap<String, String>): Observable<BaseJson<Any>>
        fun getBankCodeInfo(params: HashMap<String, String>): Observable<BaseJson<BankCodeInfoBack>>
        //银联支付
        fun toPayByBank(params: HashMap<String, String>): Observable<BaseJson<BankPayBack>>
        //银联支付（分包）
        fun toSubpkgPay(params: HashMap<String, String>): Observable<BaseJson<BankPayBack>>
        //获取付款信息
        fun getSubpkgPayInfo(params: HashMap<String, String>): Observable<BaseJson<SubpkgBankPayBack>>
    }
}
