package com.zenmetro.magicworkep.common.data.api.service;

import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 零工代发工资相关请求
 */
public interface PayService {

    /**
     * 代发总账 —— 微信支付
     */
    @POST("workPayOrders/weiXinPay/forMy")
    Observable<BaseJson<WechatInfo>> getWxPayInfo(@QueryMap HashMap<String, String> preSendInfo);

    /**
     * 代发总账 —— 支付宝支付
     */
    @POST("alipay/getPayInfo/forMy")
    Observable<BaseJson<String>> getAlipayInfo(@QueryMap HashMap<String, String> preSendInfo);

    /**
     * 代发总账 —— 余额支付
     */
    @POST("financeOrders/balancePay")
    Observable<BaseJson> balancePay(@QueryMap HashMap<String, String> preSendInfo);

    /**
     * 充值金额 —— 微信支付
     */
    @POST("weixin/getInfo/forMy")
    Observable<BaseJson<WechatInfo>> getWeixinPayInfo(@QueryMap HashMap<String, String> preSendInfo);

}
