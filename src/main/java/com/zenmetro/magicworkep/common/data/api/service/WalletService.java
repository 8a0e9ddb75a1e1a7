/*
 * Declares Retrofit endpoints for the wallet: payment-password checks, wallet, balance, points,
 * bonus and refund records, bank cards, and withdrawals with their fees. Retrofit generates the
 * implementation from these annotations. Because each method returns an RxJava Observable, an
 * RxJava call adapter must be registered, and nothing is sent until the Observable is subscribed.
 * Every method is a POST whose arguments all travel as URL query parameters from one HashMap, so
 * the body is empty and the caller picks every key. Methods whose doc comment marks them as the
 * worker (工人) variant pair with a company-side method of the same purpose.
 */
package com.zenmetro.magicworkep.common.data.api.service;

import com.zenmetro.magicworkep.common.data.entity.AppointInfoCtiem;
import com.zenmetro.magicworkep.common.data.entity.AwardData;
import com.zenmetro.magicworkep.common.data.entity.BalanceDetail;
import com.zenmetro.magicworkep.common.data.entity.BankCard;
import com.zenmetro.magicworkep.common.data.entity.BankCardType;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.IntegralDetail;
import com.zenmetro.magicworkep.common.data.entity.MyWallet;
import com.zenmetro.magicworkep.common.data.entity.RefundDetail;
import com.zenmetro.magicworkep.common.data.entity.RewardInfo;
import com.zenmetro.magicworkep.common.data.entity.WithdrawDetail;
import com.zenmetro.magicworkep.common.data.entity.WithdrawFee;
import com.zenmetro.magicworkep.common.data.entity.WithdrawInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface WalletService {

    /**
     * 查看支付密码
     */
    @POST("users/isPassword/forMy")
    Observable<BaseJson> checkHavePayPwd(@QueryMap HashMap<String, String> hashMap);

    /**
     * 验证支付密码
     */
    @POST("users/authPayPassword/forMy")
    Observable<BaseJson<String>> verifyPayPassword(@QueryMap HashMap<String, String> map);

    /**
     * 获取我的钱包详情
     */
    @POST("comeng/accountBook/forMy")
    Observable<BaseJson<MyWallet>> getMyWalletDetail(@QueryMap HashMap<String, String> map);

    /**
     * 获取余额明细的列表
     */
    @POST("wallet/comBalanceList/forMy")
    Observable<BaseJson<ArrayList<BalanceDetail>>> getMyBalanceDetailList(@QueryMap HashMap<String, String> map);

    /**
     * 获取提现明细
     */
    @POST("wallet/comExtractD/forMy")
    Observable<BaseJson<WithdrawDetail>> getWithdrawDetail(@QueryMap HashMap<String, String> map);

    /**
     * 获取积分明细的列表
     */
    @POST("wallet/integralList/forMy")
    Observable<BaseJson<ArrayList<IntegralDetail>>> getIntegralDetailList(@QueryMap HashMap<String, String> map);

    /**
     * 工人-发奖金明细列表
     */
    @POST("wallet/workersRewardList/forMy")
    Observable<BaseJson<AwardData>> getAwardDetailList(@QueryMap HashMap<String, String> map);

    /**
     * 工人-奖金余额信息:奖金余额/提现中/已提现
     */
    @POST("wallet/amountOfBonus/forMy")
    Observable<BaseJson<RewardInfo>> getRewardInfo(@QueryMap HashMap<String, String> map);

    /**
     * 工人-奖金提现到微信
     */
    @POST("wallet/rewardWithdrawal/forMy")
    Observable<BaseJson> withdrawToWx(@QueryMap HashMap<String, String> map);

    /**
     * 工人-微信绑定提现
     */
    @POST("users/addOpenId/forMy")
    Observable<BaseJson> bindWithdrawOpenid(@QueryMap HashMap<String, String> map);
    /**
     * 获取银行卡的类型(招行、中行之类的)
     */
    @POST("workPayOrders/bankList")
    Observable<BaseJson<ArrayList<BankCardType>>> getBankCardTypeList(@QueryMap HashMap<String, String> map);

    /**
     * 添加银行卡
     */
    @POST("workPayOrders/comBankPublic/forMy")
    Observable<BaseJson> addBankCard(@QueryMap HashMap<String, String> map);

    /**
     * 添加银行卡(工人)
     */
    @POST("wallet/usersAddBank/forMy")
    Observable<BaseJson> addBankCardPrivate(@QueryMap HashMap<String, String> map);

    /**
     * 修改支行
     */
    @POST("workPayOrders/alterBank/forMy")
    Observable<BaseJson> editSubBranch(@QueryMap HashMap<String, String> map);

    /**
     * 获取我的银行卡数据
     */
    @POST("workPayOrders/comBank/forMy")
    Observable<BaseJson<BankCard>> getMyBankCard(@QueryMap HashMap<String, String> map);

    /**
     * 获取我的银行卡数据(工人)
     */
    @POST("wallet/usersBank/forMy")
    Observable<BaseJson<BankCard>> getMyBankCardP(@QueryMap HashMap<String, String> map);

    /**
     * 获取退款详情
     */
    @POST("projectGroup/comPGRD/forMy")
    Observable<BaseJson<RefundDetail>> getRefundDetail(@QueryMap HashMap<String, String> map);

    /**
     * 删除银行卡
     */
    @POST("workPayOrders/deleteBank/forMy")
    Observable<BaseJson> deleteBankCard(@QueryMap HashMap<String, String> map);

    /**
     * 取消绑定银行卡
     */
    @POST("workPayOrders/unbind/forMy")
    Observable<BaseJson> cancelBindBank(@QueryMap HashMap<String, String> map);

    /**
     * 查询是否有银行卡
     */
    @POST("workPayOrders/comIsBank/forMy")
    Observable<BaseJson<String>> isHaveBank(@QueryMap HashMap<String, String> map);

    /**
     * 去添加银行卡
     */
    @POST("workPayOrders/toAddBank/forMy")
    Observable<BaseJson<String>> toAddBankCard(@QueryMap HashMap<String, String> map);

    /**
     * 去添加银行卡(工人)
     */
    @POST("wallet/toAddBank/forMy")
    Observable<BaseJson<String>> toAddBankCardP(@QueryMap HashMap<String, String> map);

    /**
     * 余额提现页面
     */
    @POST("wallet/usersToExtract/forMy")
    Observable<BaseJson<WithdrawInfo>> toBalanceWithdraw(@QueryMap HashMap<String, String> map);

    /**
     * 余额提现页面(企业)
     */
    @POST("wallet/comToExtract/forMy")
    Observable<BaseJson<WithdrawInfo>> toBalanceWithdrawForCompany(@QueryMap HashMap<String, String> map);

    /**
     * 钱包-余额提现(企业)
     */
    @POST("wallet/comExtract/forMy")
    Observable<BaseJson> balanceWithdraw(@QueryMap HashMap<String, String> map);

    /**
     * 提现手续费
     */
    @POST("workPayOrders/serviceCharge/forMy")
    Observable<BaseJson<WithdrawFee>> extractServiceCharge(@QueryMap HashMap<String, String> map);

    /**
     * 预约赏列表
     */
    @POST("workPayOrders/comPGPayDateList/forMy")
    Observable<BaseJson<ArrayList<AppointInfoCtiem>>> getAppointDetailList(@QueryMap HashMap<String, String> map);

    /**
     * 预约赏列表(工人)
     */
    @POST("----")
    Observable<BaseJson<ArrayList<AppointInfoCtiem>>> getAppointPayList(@QueryMap HashMap<String, String> map);

}
