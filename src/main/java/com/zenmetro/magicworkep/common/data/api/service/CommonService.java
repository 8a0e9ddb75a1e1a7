package com.zenmetro.magicworkep.common.data.api.service;

import com.google.gson.JsonObject;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.Dictionary;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.OrderShareInfo;
import com.zenmetro.magicworkep.common.data.entity.SplashInfo;
import com.zenmetro.magicworkep.common.data.entity.UploadFile;
import com.zenmetro.magicworkep.common.utils.AppKits;
import com.zenmetro.magicworkep.mvp.ui.widget.city.model.City;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * ================================================
 * 展示 Retrofit 的使用方法
 *
 */

    public interface CommonService {

        /******************************登录*****************************************/
        /**
         * 获取验证码
         */
        @POST("sms/sendCode")
        Observable<BaseJson> sendCode(@QueryMap HashMap<String, String> map);

        /**
         * 获取验证码
         */
        @POST("sms/sendCodeNew")
        Observable<BaseJson> sendCodeNew(@QueryMap HashMap<String, String> map);

        /**
         * 发送图形验证码
         */
        @GET("sms/getVerifiCode")
        Observable<BaseJson<AppKits.File>> sendImgCodeNew(@QueryMap HashMap<String, String> map);


        /******************************我的*****************************************/
        /**
         * 解绑手机账号
         */
        @FormUrlEncoded
        @POST("sub/unbindPhone/forMy")
        Observable<BaseJson<String>> unbindPhone(@FieldMap HashMap<String, String> map);

        /**
         * 私密电话列表
         */
        @FormUrlEncoded
        @POST("pt/mobile/forMy")
        Observable<BaseJson<String>> getPrivatePhones(@FieldMap HashMap<String, String> map);


        /**********************************我的抽奖***********************************/
        /**
         * 获取我的抽奖次数
         */
        @POST("prizeDraw/getLuckyDrawCount/forMy")
        Observable<BaseJson<String>> getLuckyDrawCount(@QueryMap HashMap<String, String> map);

        /**********************************字典***********************************/
        /**
         * 获取字典数据
         */
        @POST("sysDictionary/getAllDictionary")
        Observable<BaseJson<List<Dictionary>>> getAllDictionary(@Query("type") String type);

        /***************************************气泡标签**********************************/

        /**
         * 获取气泡标签
         */
        @POST("sysTags/getTagsByType")
        Observable<BaseJson<ArrayList<DissmissalTag>>>

                getTagsByType(@QueryMap HashMap<String, String> map);

        /***************************************获取公告**********************************/
        @POST("msg/home/company")
        Observable<BaseJson<ArrayList<String>>> getRollMessage(@QueryMap HashMap<String, String> hashMap);

        /**
         * 获取开屏页广告图片
         */
        @FormUrlEncoded
        @POST("advertisement/getPicture")
        Observable<BaseJson<SplashInfo>> getSplash(@FieldMap HashMap<String, String> map);

        /**
         * OSS 文件上传
         */
        @Multipart
        @POST("oss/uploadUniversal")
        Observable<BaseJson<UploadFile>> ossUploadUniversal(@PartMap HashMap<String, RequestBody> map,
                                                            @Part MultipartBody.Part file);

        /**
         * 获取省市区
         */
        @POST("sysArea/getAreaCity")
        Observable<BaseJson<ArrayList<City>>>
        getAreaCity(@QueryMap HashMap<String, String> hashMap);

        /**
         * 获取热门城市
         */
        @POST("sysArea/getHotCity")
        Observable<BaseJson<ArrayList<City>>>
        getHotCity(@QueryMap HashMap<String, String> map);

        /**
         * 订单状态列表
         */
        @FormUrlEncoded
        @POST("projectGroup/getProjectType")
        Observable<BaseJson<JsonObject>>
        getOrderStatus(@FieldMap HashMap<String, String> map);

        /**
         * 获取分享信息
         */
        @POST("projectGroup/share")
        Observable<BaseJson<OrderShareInfo>> getShareInfo(@QueryMap HashMap<String, String> hashMap);


    }
