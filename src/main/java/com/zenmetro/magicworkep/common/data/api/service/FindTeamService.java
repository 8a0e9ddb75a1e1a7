/*
 * Maps the app's recruitment, team application, supplementary agreement, progress, completion,
 * payment and wallet requests onto Retrofit calls. Each method is a POST to a relative path,
 * resolved against the base URL of the Retrofit instance that builds the implementation. Each one
 * returns an RxJava Observable of BaseJson wrapping the payload type that the response body is
 * converted into. Most methods put their map into the URL query string with @QueryMap.
 * createProjectByFindTeam and getPayHistoryList send a form body instead, which is why they pair
 * @FormUrlEncoded with @FieldMap. The paths pt/comPTD/forMy and projectPayOrders/unionPay/forMy
 * are each declared twice, so one endpoint is parsed into whichever type the called method
 * declares.
 */
package com.zenmetro.magicworkep.common.data.api.service;

import com.google.gson.JsonObject;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.BizApplyInfoResponse;
import com.zenmetro.magicworkep.common.data.entity.BizApplyToInfo;
import com.zenmetro.magicworkep.common.data.entity.BizHistoryItem;
import com.zenmetro.magicworkep.common.data.entity.BizInfoResponse;
import com.zenmetro.magicworkep.common.data.entity.CheckItem;
import com.zenmetro.magicworkep.common.data.entity.FindTeamProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.IncomeDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.MainTeamInfo;
import com.zenmetro.magicworkep.common.data.entity.OperationDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.OrderByTeamItem;
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.PayDetailInfoByWorker;
import com.zenmetro.magicworkep.common.data.entity.PayManagerHistory;
import com.zenmetro.magicworkep.common.data.entity.PayManagerInfo;
import com.zenmetro.magicworkep.common.data.entity.ProgressCheckInfoResponse;
import com.zenmetro.magicworkep.common.data.entity.ProgressManagerResponse;
import com.zenmetro.magicworkep.common.data.entity.ProjProjectItem;
import com.zenmetro.magicworkep.common.data.entity.ProjectByTeamList;
import com.zenmetro.magicworkep.common.data.entity.ProjectInMap;
import com.zenmetro.magicworkep.common.data.entity.ProjectInviteInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectListItem;
import com.zenmetro.magicworkep.common.data.entity.ProjectPlanInfo;
import com.zenmetro.magicworkep.common.data.entity.SubPayPriceComputeInfo;
import com.zenmetro.magicworkep.common.data.entity.SubpkgBankPayBack;
import com.zenmetro.magicworkep.common.data.entity.SureCompeletedResponse;
import com.zenmetro.magicworkep.common.data.entity.WalletPayDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.WechatInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerInMap;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 项目招工体相关请求
 */
public interface FindTeamService {

    /**
     * 查询主班组列表（已登录）
     */
    @POST("comeng/teamOrGroupLongin/forMy")
    Observable<BaseJson<ArrayList<MainTeamInfo>>> getTeamsList(@QueryMap HashMap<String, String> params);

    /**
     * 查询全部班组列表
     */
    @POST("comeng/teamOrGroupNotLongin")
    Observable<BaseJson<ArrayList<MainTeamInfo>>> getUnloginTeamsList(@QueryMap HashMap<String, String> params);

    /**
     * 查询项目招工体列表
     */
    @POST("pt/comPTList/forMy")
    Observable<BaseJson<ArrayList<ProjectListItem>>> getFindTeamList(@QueryMap HashMap<String, String> params);

    /**
     * 发布项目招工体
     */
    @FormUrlEncoded
    @POST("pt/comCreatePT/forMy")
    Observable<BaseJson<FindTeamProjectInfo>> createProjectByFindTeam(@FieldMap HashMap<String, Object> params);

    /**
     * 查询该项目已投标的班组列表
     */
    @POST("pt/inviteQuotationList/forMy")
    Observable<BaseJson<ArrayList<ProjectInviteInfo>>> getInvitTeamsList(@QueryMap HashMap<String, String> params);

    /**
     * 查询已报名项目招工体班组列表
     */
    @POST("pt/comPTAppList/forMy")
    Observable<BaseJson<ArrayList<ProjectByTeamList>>> getTeamApplyList(@QueryMap HashMap<String, String> params);

    /**
     * 项目招工体，处理项目已投标的班组
     */
    @POST("pt/inviteQuotationDispose/forMy")
    Observable<BaseJson<Object>> opsInProject(@QueryMap HashMap<String, String> params);

    /**
     * 补充协议 或 取消补充协议
     */
    @POST("pt/comAuthApp/forMy")
    Observable<BaseJson<Object>> agreeOrOutJoin(@QueryMap HashMap<String, String> params);

    /**
     * 选择工人合作  或  换一批不合作
     */
    @POST("pt/inviteQuotationAdd/forMy")
    Observable<BaseJson> inviteDispose(@QueryMap HashMap<String, String> params);


    /**
     * 查询项目招工体详情信息 （招工乙方（工头版））
     */
    @POST("pt/comPTD/forMy")
    Observable<BaseJson<ProjProjectItem>> getProjectDetail2(@QueryMap HashMap<String, String> params);


    /**
     * 补充协议，查询班组详细的包工包料信息
     */
    @POST("pt/comCPTSD/forMy")
    Observable<BaseJson<ProjectPlanInfo>> getProjectPlanDetail(@QueryMap HashMap<String, String> params);

    /**
     * 补充协议，查询对应的专业分包商包工包料信息
     */
    @POST("pt/comPTSD/forMy")
    Observable<BaseJson<ProjectPlanInfo>> getTeamPlanDetail(@QueryMap HashMap<String, String> params);


    /**
     * 取消报名招标邀约
     */
    @POST("pt/comCanPTSC/forMy")
    Observable<BaseJson<Object>> cancelApply(@QueryMap HashMap<String, String> params);


    /**
     * 查询已完工项目详情 （招工乙方（工头版））
     */
    @POST("pt/comPTD/forMy")
    Observable<BaseJson<ProjProjectItem>> getFinishProjectDetail2(@QueryMap HashMap<String, String> params);


    /**
     * 地图-查询招标方项目
     */
    @POST("gaode/package_project_team")
    Observable<BaseJson<ArrayList<ProjectInMap>>> searchProjectInMap(@QueryMap HashMap<String, String> params);

    /**
     * 地图-查询投标方项目
     */
    @POST("gaode/users_package_project")
    Observable<BaseJson<ArrayList<WorkerInMap>>> searchWorkerInMap(@QueryMap HashMap<String, String> params);


    /**
     * 重新招标
     */
    @POST("pt/comInvite/forMy")
    Observable<BaseJson<Object>> inviteAgain(@QueryMap HashMap<String, String> params);


    /******************************************* 款项操作 *****************************************/

    /**
     * 查询已完工的零工项目详情
     */
    @POST("projectPayOrders/comPTPD/forMy")
    Observable<BaseJson<PayDetailInfo>> getDetailForTeam(@QueryMap HashMap<String, String> params);

    /**
     * 查询进行中的零工项目详情
     */
    @POST("projectPayOrders/comCPTPD/forMy")
    Observable<BaseJson<PayDetailInfo>> getDetailForProject(@QueryMap HashMap<String, String> params);

    /**
     * 查询零工代发记录
     */
    @FormUrlEncoded
    @POST("projectPayOrders/comPH/forMy")
    Observable<BaseJson<PayManagerHistory>> getPayHistoryList(@FieldMap HashMap<String, String> params);

    /**
     * 查询零工代发工资详情
     */
    @POST("projectPayOrders/comPTOPD/forMy")
    Observable<BaseJson<PayDetailInfo>> getPayInfoDetail(@QueryMap HashMap<String, String> params);

    /**
     * 查询项目代发工资信息
     */
    @POST("projectPayOrders/comPTPM/forMy")
    Observable<BaseJson<PayManagerInfo>> getPayManagerInfo(@QueryMap HashMap<String, String> params);

    /**
     * 查询项目招工班组完工状态
     */
    @POST("pt/projectTeamStatus/forMy")
    Observable<BaseJson<JsonObject>> getSubOrderStatus(@QueryMap HashMap<String, String> params);

    /**
     * 查询人工工资详情
     */
    @POST("workPayOrders/comPGPD/forMy")
    Observable<BaseJson<PayDetailInfoByWorker>> getWorkerPayDetail(@QueryMap HashMap<String, String> params);


    /**
     * 转账—记账
     */
    @POST("projectPayOrders/comPTOP/forMy")
    Observable<BaseJson<Object>> keepAcounts(@QueryMap HashMap<String, String> params);

    /**
     * 查询是否能转账
     */
    @POST("projectPayOrders/authPTOP/forMy")
    Observable<BaseJson<Object>> keepAcountsCheck(@QueryMap HashMap<String, String> params);

    /**
     * 转账—取消转账状态—改为线下支付
     */
    @POST("projectPayOrders/comCanPTOP/forMy")
    Observable<BaseJson<Object>> cancelkeepAcount(@QueryMap HashMap<String, String> params);

    /**
     * 转账—查询商号、流水号
     */
    @POST("pt/getOrderCode/forMy")
    Observable<BaseJson<String>> getPreSendPgId(@QueryMap HashMap<String, String> preSendPgInfo);



    // 查询补充协议信息

    /**
     * 查询有没有进行专票补充协议
     */

    @POST("pt/comToCPTSC/forMy")
    Observable<BaseJson<BizInfoResponse>> getBizDetail(@QueryMap HashMap<String , String> params);


    @POST("msg/comCheckList/forMy")
    Observable<BaseJson<ArrayList<CheckItem>>> getCheckList(@QueryMap HashMap<String , String>  params);


    /**
     * Returns the BizHistoryItem records as an ArrayList inside BaseJson. Retrofit hands the full
     * generic return type, including the element type, to its converter. Keeping the
     * ArrayList<BizHistoryItem> parameterization is therefore what lets each element be built as a
     * BizHistoryItem rather than as an untyped object.
     */
    @POST("pt/comPTRList/forMy")
    Observable<BaseJson<ArrayList<BizHistoryItem>>> getBizHistoryList(@QueryMap HashMap<String , String>  params);


    /**
     * Fetches a single OperationDetailInfo from pt/schemeChang/forMy. The method has no path, body
     * or header argument, so any input the endpoint needs must travel as a key in params, and any
     * value must first be turned into a String because the map is typed HashMap<String, String>. A
     * call therefore reads like getBizHistoryDetail(map), where the map was filled by the caller
     * beforehand.
     */
    @POST("pt/schemeChang/forMy")
    Observable<BaseJson<OperationDetailInfo>> getBizHistoryDetail(@QueryMap HashMap<String , String>  params);

    /**
     * Submits through pt/comCChaPTSC/forMy. The payload type is Object, so no entity class
     * describes the response data, and callers can rely only on the fields BaseJson itself
     * declares. As with every method in this interface, the returned Observable is cold: building
     * it sends nothing, and each subscriber triggers a separate POST, so subscribing twice submits
     * twice.
     */
    @POST("pt/comCChaPTSC/forMy")
    Observable<BaseJson<Object>> toApplyBiz(@QueryMap HashMap<String , String> params);


    //提出申请
    @POST("pt/comCS/forMy")
    Observable<BaseJson<Object>> toAddSchedule(@QueryMap HashMap<String , String> params);

    //提出审核
    @POST("schedule/checkSchedule/forMy")
    Observable<BaseJson<Object>> toCheckSchedule(@QueryMap HashMap<String , String> params);

    //审核进度信息获取
    @POST("schedule/getScheduleCheckInfo/forMy")
    Observable<BaseJson<ProgressCheckInfoResponse>> getCheckScheduleInfo(@QueryMap HashMap<String , String> params);

    //进度信息获取
    @POST("schedule/getScheduleInfo/forMy")
    Observable<BaseJson<ProgressManagerResponse>> getScheduleDetail(@QueryMap HashMap<String , String> params);

    //确认完工信息获取
    @POST("pt/comToConPT/forMy")
    Observable<BaseJson<SureCompeletedResponse>> getSureCompeletedDetail(@QueryMap HashMap<String , String> params);

    //确认完工信息提交
    @POST("pt/comConPT/forMy")
    Observable<BaseJson<Object>> SureCompeleted(@QueryMap HashMap<String , String> params);

    //查询本方提交的补充协议信息
    @POST("pt/comPTCS/forMy")
    Observable<BaseJson<BizApplyInfoResponse>> getMyCheckBizInfo(@QueryMap HashMap<String , String> params);

    // 进行专项分包计算
    @POST("pt/projectTeamTexSpecialBackstepping/forMy")
    Observable<BaseJson<SubPayPriceComputeInfo>> computeShowPrice(@QueryMap HashMap<String , String> params);


    // 查询待审核的补充协议信息
    @POST("pt/comPTCStoAuth/forMy")
    Observable<BaseJson<BizApplyInfoResponse>> getCheckBizInfo(@QueryMap HashMap<String , String> params);


    //查询班组订单列表
    @POST("sub/unionProjectTeamOrders/forMy")
    Observable<BaseJson<ArrayList<OrderByTeamItem>>> getOrdersByList(@QueryMap HashMap<String , String> params);

    //审核补充协议
    @POST("pt/comAPTSC/forMy")
    Observable<BaseJson<Object>> toCheckBiz(@QueryMap HashMap<String , String> params);

    // 设置消息已读
    @POST("msg/messRead/forMy")
    Observable<BaseJson<Object>> setHadRead(@QueryMap HashMap<String , String> params);



    // 查询未提交的补充协议信息
    @POST("pt/comToCPTSCA/forMy")
    Observable<BaseJson<BizApplyToInfo>> getBizToDetail(@QueryMap HashMap<String , String> pramas);

    // 结束合作关系
    @POST("sub/shutDownCooperation/forMy")
    Observable<BaseJson<Object>> endCooperation(@QueryMap HashMap<String , String> pramas);



    // 微信支付详情
    @POST("projectPayOrders/unionPay/forMy")
    Observable<BaseJson<WechatInfo>> getSubpkgPayInfoWX(@QueryMap HashMap<String , String> pramas);

    // 银联支付详情
    @POST("projectPayOrders/unionPay/forMy")
    Observable<BaseJson<SubpkgBankPayBack>> getSubpkgPayInfo(@QueryMap HashMap<String , String> pramas);



    // 查看收益详情
    @POST("wallet/comIncomeD/forMy")
    Observable<BaseJson<IncomeDetailInfo>> getIncomeDetail(@QueryMap HashMap<String , String> pramas);


    // 查看资金流水
    @POST("wallet/comPay/forMy")
    Observable<BaseJson<WalletPayDetailInfo>> getWalletPayDetail(@QueryMap HashMap<String , String> pramas);

}
