/*
 * Declares Retrofit endpoints for the worker side: work-type categories, worker and leader
 * profiles, nearby workers and leaders, pending settlement details, evaluations, company-name
 * checks, work experience, worker records, dismissal and member remarks. As with the wallet calls,
 * each is a POST that sends its HashMap as query parameters and returns an RxJava Observable that
 * sends nothing until subscribed. Two pairs of methods post to the same path and differ only in
 * the class the response is parsed into, so the caller picks the shape by picking the method:
 * getWorkerInfoWorkExperience and getWorkExperience are one pair.
 */
package com.zenmetro.magicworkep.common.data.api.service;

import com.google.gson.JsonObject;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo;
import com.zenmetro.magicworkep.common.data.entity.EvaluateListInfo;
import com.zenmetro.magicworkep.common.data.entity.GoToComment;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail2;
import com.zenmetro.magicworkep.common.data.entity.PopWorkerDetail;
import com.zenmetro.magicworkep.common.data.entity.WorkExperience;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerInfoWorkExperience;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The map parameter is named map or hashMap depending on the method, which changes nothing for
 * Retrofit. A null map, key or value is rejected with an IllegalArgumentException. checkUserIsE
 * returns a Gson JsonObject, so its fields are read by name at runtime rather than through a typed
 * class.
 */
public interface WorkerService {

    /**
     * 获取所有工种分类
     */
    @POST("sysWorkType/getWorkType")
    Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkType(@QueryMap HashMap<String, String> map);


    /**
     * 获取工人信息
     */
    @POST("usersInfo/workerIntroduction")
    Observable<BaseJson<PopWorkerDetail>> getWorkmanForJobInfo(@QueryMap HashMap<String, String> map);

    /**
     * 获取工队长信息
     */
    @POST("job/getWorkmanForJobInfo/forMy")
    Observable<BaseJson<PopWorkerDetail>> getLeaderForJobInfo(@QueryMap HashMap<String, String> map);


    /**
     * 获取附近工人
     */
    @POST("job/getNearbyJobWorkman/forMy")
    Observable<BaseJson> getNearbyJobWorkman(@QueryMap HashMap<String, String> map);

    /**
     * Like getNearbyJobWorkman, this returns raw BaseJson, so the payload has no declared type and
     * the caller must convert any leader data itself.
     */
    @POST("job/getNearbyJobLeader/forMy")
    Observable<BaseJson> getNearbyJobLeader(@QueryMap HashMap<String, String> map);

    /**
     * Shares its path with pendingSettlementPaymentDetails2; this one parses the payload into
     * OrderDetail.
     */
    @POST("projectGroup/pendingSettlementPaymentDetails/forMy")
    Observable<BaseJson<OrderDetail>> pendingSettlementPaymentDetails(@QueryMap HashMap<String, String> map);

    /**
     * Sends the same request as the method above but parses the payload into OrderDetail2, so any
     * change to the server's response for this path affects both classes.
     */
    @POST("projectGroup/pendingSettlementPaymentDetails/forMy")
    Observable<BaseJson<OrderDetail2>> pendingSettlementPaymentDetails2(@QueryMap HashMap<String, String> map);

    /**
     * 评价管理列表
     */
    @POST("evaluateHistory/getUsersEvaluated")
    Observable<BaseJson<ArrayList<EvaluateListInfo>>> getUsersEvaluated(@QueryMap HashMap<String, String> map);

    /**
     * 评价（工人/工长--》企业）
     */
    @POST("evaluate/companyEvaluate/forMy")
    Observable<BaseJson> commitEvaluate(@QueryMap HashMap<String, String> map);

    /**
     * 工人点击去评价显示的信息（企业端）
     */
    @POST("evaluate/getLeaderInformation/forMy")
    Observable<BaseJson<EvaluateInfo>> getEvaluatedById(@QueryMap HashMap<String, String> map);

    /**
     * 工人点击去评价显示的信息（工人端）
     */
    @POST("evaluate/getLeaderWorkerInformation/forMy")
    Observable<BaseJson<GoToComment>> getEvaluateInfo(@QueryMap HashMap<String, String> map);


    /**
     * 检查用户是否是企业员工
     */
    @POST("usersInfo/examineUsersWorkType")
    Observable<BaseJson<JsonObject>> checkUserIsE(@QueryMap HashMap<String, String> map);

    /**
     *校验企业名称输入是否合法(黑名单过滤)
     */
    @POST("comeng/nameAuth")
    Observable<BaseJson> checkTeamName(@QueryMap HashMap<String, String> map);

    /**
     * 获取工人工作经历列表
     */
    @POST("companyWorker/getWorkerInfoWorkExperience/forMy")
    Observable<BaseJson<ArrayList<WorkerInfoWorkExperience>>> getWorkerInfoWorkExperience(@QueryMap HashMap<String, String> hashMap);

    /**
     * 获取工人工作经历列表（工人）
     */
    @POST("companyWorker/getWorkerInfoWorkExperience/forMy")
    Observable<BaseJson<ArrayList<WorkExperience>>> getWorkExperience(@QueryMap HashMap<String, String> hashMap);


    /**
     * 获取工人信息
     */
    @POST("companyWorker/getWorkerInfo/forMy")
    Observable<BaseJson<WorkerInfo>> getWorkerInfo(@QueryMap HashMap<String, String> hashMap);

    /**
     * 新增工人信息（手动添加）
     */
    @POST("-/forMy")
    Observable<BaseJson> commitWorkerInfo(@QueryMap HashMap<String, String> hashMap);

    /**
     * 辞退工人
     */
    @POST("projectGroup/alterWorkerDismissal/forMy")
    Observable<BaseJson> removeWorker(@QueryMap HashMap<String, String> hashMap);

    /**
     * 小队评价
     */
    @POST("evaluate/ptEvaluaSave/forMy")
    Observable<BaseJson> commitSubEvaluate(@QueryMap HashMap<String, String> hashMap);

    /**
     * 备注企业成员
     */
    @POST("projectMyTeam/addRemarks/forMy")
    Observable<BaseJson> addRemarks(@QueryMap HashMap<String, String> map);
}
