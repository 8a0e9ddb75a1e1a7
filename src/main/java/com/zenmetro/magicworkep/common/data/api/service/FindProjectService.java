/*
 * Declares the Retrofit endpoints for finding, viewing, collecting, applying to and quoting
 * projects, plus company details, evaluations and history projects. Each method maps to one
 * relative POST path and returns an Observable of BaseJson wrapping the decoded payload. Every
 * method except commitPlan uses @QueryMap, so these POSTs carry their parameters in the URL query
 * string. commitPlan uses @FormUrlEncoded with @FieldMap and sends its parameters as a form body.
 * Paths have no leading slash, so Retrofit resolves them against the current base URL, including
 * its path. Several endpoints come in pairs, one path ending in forMy and one without it, such as
 * pt/clearComD/forMy and pt/clearComD.
 */
package com.zenmetro.magicworkep.common.data.api.service;

import com.google.gson.JsonObject;
import com.zenmetro.magicworkep.common.data.entity.BRMManagerInfo;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.CompanyDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyHomeIntroduce;
import com.zenmetro.magicworkep.common.data.entity.CompanyHomeMien;
import com.zenmetro.magicworkep.common.data.entity.CompanyPraiseInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyProjectDetail;
import com.zenmetro.magicworkep.common.data.entity.CompanyProjectItem;
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo;
import com.zenmetro.magicworkep.common.data.entity.GoToComment;
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.MainProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.PlanTaxBackInfo;
import com.zenmetro.magicworkep.common.data.entity.PlanTaxInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectManageItem;
import com.zenmetro.magicworkep.common.data.entity.SubProjectDetail;
import com.zenmetro.magicworkep.common.data.entity.SubProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.SubpkgInfoPop;
import com.zenmetro.magicworkep.common.data.entity.TeamCompanyDetail;
import com.zenmetro.magicworkep.common.data.entity.TeamHistoryPjInfo;
import com.zenmetro.magicworkep.common.data.entity.TeamPlanDetailResponse;
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FindProjectService {
    /**
     * sysPTList/forMy 首页项目列表
     */
    @POST("pt/sysPTList/forMy")
    Observable<BaseJson<ArrayList<TeamProjectItem>>>
    getFindProjectList(@QueryMap HashMap<String, String> map);

    /**
     * 项目管理
     */
    @POST("pt/comCPTList/forMy")
    Observable<BaseJson<ArrayList<ProjectManageItem>>>
    getProjectList(@QueryMap HashMap<String, String> hashMap);


    /**
     * 项目报价——报价处报价
     */
    @POST("pt/projectTeamQuotedPrice/forMy")
    Observable<BaseJson<PlanTaxBackInfo>>
    computeShowPrice(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 项目详情 sysPTD
     */
    @POST("pt/sysPTD/forMy")
    Observable<BaseJson<TeamProjectItem>>
    getProjectDetailProject1(@QueryMap HashMap<String, String> map);

    /**
     * 项目详情 comCPTD
     */
    @POST("pt/comCPTD/forMy")
    Observable<BaseJson<TeamProjectItem>>
    getProjectDetailProject2(@QueryMap HashMap<String, String> hashMap);

    /**
     * 项目详情公用 pt/comPTD
     */
    @POST("pt/comPTD/forMy")
    Observable<BaseJson<TeamProjectItem>>
    getProjectDetail(@QueryMap HashMap<String, String> map);

    /**
     * 收藏项目列表
     */
    @POST("collectionProjectTeam/getCollectionProjectTeamList/forMy")
    Observable<BaseJson<ArrayList<TeamProjectItem>>>
    getCollectedProjectList(@QueryMap HashMap<String, String> hashMap);

    /**
     * 收藏项目
     */
    @POST("collectionProjectTeam/saveCollectionProjectTeam/forMy")
    Observable<BaseJson<Object>>
    collectProject(@QueryMap HashMap<String, String> hashMap);

    /**
     * 取消收藏
     */
    @POST("collectionProjectTeam/delCollectionProjectTeam/forMy")
    Observable<BaseJson<Object>>
    unCollectProject(@QueryMap HashMap<String, String> hashMap);

    /**
     * 发方案
     */
    @FormUrlEncoded
    @POST("pt/comSubmitPTS/forMy")
    Observable<BaseJson<Object>>
    commitPlan(@FieldMap HashMap<String, Object> fieldMap);

    /**
     * 申请项目
     */
    @POST("pt/comAppJoin/forMy")
    Observable<BaseJson<JsonObject>>
    applyToJoin(@QueryMap HashMap<String, String> pt);

    /**
     * 取消申请
     */
    @POST("pt/comAppCan/forMy")
    Observable<BaseJson<Object>>
    cancelApply(@QueryMap HashMap<String, String> map);

    /**
     * 取消发方案
     */
    @POST("pt/comCancelPT/forMy")
    Observable<BaseJson<Object>>
    cancelSend(@QueryMap HashMap<String, String> hashMap);

    /**
     * 更改申请状态
     */
    @POST("applyProjectTeam/updateStatus/forMy")
    Observable<BaseJson<Object>>
    applyChange(@QueryMap HashMap<String, String> hashMap);

    /**
     * 项目详情 子计
     */
    @POST("pt/comPDC/forMy")
    Observable<BaseJson<SubProjectDetail>>
    getSubProjectDetail(@QueryMap HashMap<String, String> map);

    /**
     * 品会子项目详情查看方案
     */
    @POST("pt/comCPTSD/forMy")
    Observable<BaseJson<TeamPlanDetailResponse>>
    getPlanDetail(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 获取方案税费信息
     */
    @POST("pt/comToSPTS/forMy")
    Observable<BaseJson<PlanTaxInfo>>
    getTaxInfo(@QueryMap HashMap<String, Object> hashMap);

    /**
     * 品汇项目报名详情
     */
    @POST("pt/comCPTD/forMy")
    Observable<BaseJson<SubProjectInfo>>
    getJoinProjectDetail(@QueryMap HashMap<String, String> map);

    /**
     * 品会项目详情（未登录）
     */
    @POST("pt/projectTeamNotLongin")
    Observable<BaseJson<TeamProjectItem>>
    getUnloginSubpkgInfoById2(@QueryMap HashMap<String, String> hashMap);

    /****************************************子计*******************************************/
    @POST("sub/getCTOWriteProjectTeamDetailsById/forMy")
    Observable<BaseJson<CompanyProjectDetail>>
    getCompanyProjectDetail(@QueryMap HashMap<String, String> hashMap);

    /****************************************子计结束*******************************************/
    /**
     * 预算字计公司详情
     */
    @POST("pt/clearComD/forMy")
    Observable<BaseJson<CompanyDetailInfo>>
    getSubCompanyDetailProject(@QueryMap HashMap<String, String> hashMap);

    /**
     * 品汇公司详情（已登录）
     */
    @POST("pt/comIOS/forMy")
    Observable<BaseJson<CompanyDetailInfo>>
    getSubCompanyDetailTeam(@QueryMap HashMap<String, String> hashMap);

    /**
     * 公司信息详情
     */
    @POST("company/getCompanyInfo/forMy")
    Observable<BaseJson<TeamCompanyDetail>>
    getCompanyDetail(@QueryMap HashMap<String, String> hashMap);

    /**
     * 公司品宣信息详情-公司介绍
     */
    @POST("comeng/companyIntroduction")
    Observable<BaseJson<CompanyHomeIntroduce>>
    getCompanyHomeDetail(@QueryMap HashMap<String, String> hashMap);

    /**
     * 公司品宣信息详情-点赞
     */
    @POST("comeng/companyoComment")
    Observable<BaseJson<CompanyDetailInfo>>
    getCompanyHomePraises(@QueryMap HashMap<String, String> hashMap);

    /**
     * 公司品宣信息详情-首页项目风采
     */
    @POST("comeng/projectMien")
    Observable<BaseJson<CompanyHomeMien>>
    getProjectMien(@QueryMap HashMap<String, String> map);

    /**
     * 点赞 评论列表
     */
    @POST("evaluate/ptAcquireEvalua/forMy")
    Observable<BaseJson<EvaluateInfo>>
    getEvaluatedBySub(@QueryMap HashMap<String, String> hashMap);

    /**
     * 评论列表
     */
    @POST("evaluate/ptEvaluaInquire/forMy")
    Observable<BaseJson<GoToComment>>
    getEvaluateInfoSub(@QueryMap HashMap<String, String> hashMap);

    /**
     * 品会项目-项目风采-点赞
     */
    @POST("evaluateHistory/evaluatedByUserId/forMy")
    Observable<BaseJson<CompanyPraiseInfo>>
    getPraiseInfo(@QueryMap HashMap<String, String> hashMap);

    /**
     * 精选项目获取项目接口
     */
    @POST("pt/comIOS/forMy")
    Observable<BaseJson<ArrayList<CompanyProjectItem>>>
    getProjects(@QueryMap HashMap<String, String> hashMap);

    /****************************************制定计划*******************************************/

    @POST("pt/seekProject/forMy")
    Observable<BaseJson<ArrayList<MainProjectInfo>>>
    getProjectsList(@QueryMap HashMap<String, String> map);


    // 品汇/发现中 子计/预算公司详情（未登录）
    @POST("pt/clearComD")
    Observable<BaseJson<CompanyDetailInfo>>
    getUnloginSubCompanyDetailProject(@QueryMap HashMap<String, String> hashMap);

    /**
     * Counterpart of getProjectsList on pt/seekProjectNotLogin. It declares the same
     * MainProjectInfo list type, so callers can handle both results the same way.
     */
    @POST("pt/seekProjectNotLogin")
    Observable<BaseJson<ArrayList<MainProjectInfo>>>
    getUnloginProjectsList(@QueryMap HashMap<String, String> map);

    /**
     * pt/projectTeamNotLongin is also the path of getUnloginSubpkgInfoById2. The two methods hit
     * one endpoint but let Gson decode the reply into different classes, SubpkgInfoPop here and
     * TeamProjectItem there, so a change to the server's fields can affect both.
     */
    @POST("pt/projectTeamNotLongin")
    Observable<BaseJson<SubpkgInfoPop>>
    getUnloginSubpkgInfoById(@QueryMap HashMap<String, String> hashMap);

    /**
     * Shares pt/sysPTD/forMy with getProjectDetailProject1, which decodes the same reply as
     * TeamProjectItem instead. Other shared paths follow this pattern. pt/comCPTD/forMy backs both
     * getProjectDetailProject2 and getJoinProjectDetail. pt/comIOS/forMy backs
     * getSubCompanyDetailTeam, decoded as one object, and getProjects, decoded as a list.
     */
    @POST("pt/sysPTD/forMy")
    Observable<BaseJson<SubpkgInfoPop>>
    getSubpkgInfoById(@QueryMap HashMap<String, String> hashMap);

    /**
     * The only method on pt/comCPTtoPG/forMy; its payload is a single ProjectInfo object rather
     * than a list.
     */
    @POST("pt/comCPTtoPG/forMy")
    Observable<BaseJson<ProjectInfo>>
    getSubProjectInfo(@QueryMap HashMap<String, String> map);

    /**
     * 个人中心 历史项目
     */
    @POST("comeng/getCompanyHistoryProject/forMy")
    Observable<BaseJson<ArrayList<HistoryProjectInfo>>>
    getProjectHistoryList(@QueryMap HashMap<String, String> hashMap);

    /**
     * 个人中心 历史项目
     */
    @POST("comeng/getCompanyHistoryProjectList/forMy")
    Observable<BaseJson<ArrayList<TeamHistoryPjInfo>>>
    getHistoryProjects(@QueryMap HashMap<String, String> hashMap);

    /**
     * The response data is typed Object, so Gson yields a map, list, string, number or boolean
     * depending on the JSON. Callers can rely on BaseJson's own fields rather than on the
     * payload's shape.
     */
    @POST("comeng/transpositionProject/forMy")
    Observable<BaseJson<Object>>
    updateHistoryProjectPosition(@QueryMap HashMap<String, String> hashMap);

    /**
     * 删除个人中心－历史项目某一条数据
     */
    @POST("comeng/deleteCompanyHistoryProject/forMy")
    Observable<BaseJson<Object>>
    deleteHistoryProject(@QueryMap HashMap<String, String> hashMap);

    /**
     * 获取BRM经理人信息（项目经理人）
     */
    @POST("projectPayOrders/comCPTAM/forMy")
    Observable<BaseJson<BRMManagerInfo>>
    getBRMInfo(@QueryMap HashMap<String, String> hashMap);

//==========================================申请拒绝相关=====================================================

    @POST("pt/comDeleteApp/forMy")
    Observable<BaseJson<Object>>
    toDelete(@QueryMap HashMap<String, String> hashMap);

    /**
     * Declared with the same path and parameter type as toDelete, so the two send identical
     * requests, and choosing one over the other changes nothing on the wire.
     */
    @POST("pt/comDeleteApp/forMy")
    Observable<BaseJson<Object>>
    applyCancel(@QueryMap HashMap<String, String> hashMap);
}
