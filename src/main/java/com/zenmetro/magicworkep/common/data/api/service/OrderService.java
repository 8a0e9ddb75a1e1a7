package com.zenmetro.magicworkep.common.data.api.service;

import com.google.gson.JsonObject;
import com.zenmetro.magicworkep.common.data.entity.ApplyWork;
import com.zenmetro.magicworkep.common.data.entity.AppointPayDetailInfo;
import com.zenmetro.magicworkep.common.data.entity.AppointmentPayBack;
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeFShow;
import com.zenmetro.magicworkep.common.data.entity.AttendanceHomeShow;
import com.zenmetro.magicworkep.common.data.entity.AttendanceLog;
import com.zenmetro.magicworkep.common.data.entity.AttendanceManager;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ChangeWageHistoryItem;
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo;
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.CostDetailItem;
import com.zenmetro.magicworkep.common.data.entity.CostItemTrans;
import com.zenmetro.magicworkep.common.data.entity.EvaluateList;
import com.zenmetro.magicworkep.common.data.entity.ExportFormInfo;
import com.zenmetro.magicworkep.common.data.entity.FireWorkerBack;
import com.zenmetro.magicworkep.common.data.entity.InviteWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.LocationResult;
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.MessageOrder;
import com.zenmetro.magicworkep.common.data.entity.MessageSystem;
import com.zenmetro.magicworkep.common.data.entity.MineProjectWorkInfo;
import com.zenmetro.magicworkep.common.data.entity.MyTeamWorkerList;
import com.zenmetro.magicworkep.common.data.entity.Order;
import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew;
import com.zenmetro.magicworkep.common.data.entity.OrderDetail;
import com.zenmetro.magicworkep.common.data.entity.OrderDetailNew;
import com.zenmetro.magicworkep.common.data.entity.OrderInviteInfo;
import com.zenmetro.magicworkep.common.data.entity.OrderProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.OrderSendBack;
import com.zenmetro.magicworkep.common.data.entity.OrderWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.PayRecord;
import com.zenmetro.magicworkep.common.data.entity.PayResultStatus;
import com.zenmetro.magicworkep.common.data.entity.PeopleManagerInfo;
import com.zenmetro.magicworkep.common.data.entity.ProbationUnqualified;
import com.zenmetro.magicworkep.common.data.entity.ProjectCumulativeInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectGroupListNew;
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectList;
import com.zenmetro.magicworkep.common.data.entity.ProjectMonthlyStatisticsInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectMonthlyStatisticsTitleInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectSelectInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkHistoryInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkInfo;
import com.zenmetro.magicworkep.common.data.entity.ProjectWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.QueryAppeal;
import com.zenmetro.magicworkep.common.data.entity.RecommendWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.Record;
import com.zenmetro.magicworkep.common.data.entity.RefundListItem;
import com.zenmetro.magicworkep.common.data.entity.SearchResult;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;
import com.zenmetro.magicworkep.common.data.entity.TeamListInfo;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkerInfo;
import com.zenmetro.magicworkep.common.data.entity.TeamWorkersData;
import com.zenmetro.magicworkep.common.data.entity.WageStatementAppoint;
import com.zenmetro.magicworkep.common.data.entity.WageStatementInfo;
import com.zenmetro.magicworkep.common.data.entity.WageStatementWorker;
import com.zenmetro.magicworkep.common.data.entity.WithdrawItemInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkResultDetail;
import com.zenmetro.magicworkep.common.data.entity.WorkerClockInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerClockinHistoryInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the order, project group, attendance, payroll, payment and withdrawal
 * calls. Retrofit builds the implementation from these declarations, so each method's behaviour
 * comes entirely from its annotation, its parameter and its declared return type.
 */
public interface OrderService {


  /**
   * 系统消息列表
   *
   * @param map cToken userId page
   * @return BaseJson
   */
  @POST("msg/uMessList/forMy")
  Observable<BaseJson<ArrayList<MessageSystem>>> getSystemMessageList(@QueryMap HashMap<String, String> map);

  /**
   * 订单消息列表
   *
   * @param map cToken userId page
   * @return BaseJson
   */
  @POST("msg/uMessList/forMy")
  Observable<BaseJson<ArrayList<MessageOrder>>> getUsersMessageList(@QueryMap HashMap<String, String> map);

  /**
   * 平台用户搜索
   *
   * @param map name phone cToken userId
   * @return BaseJson
   */
  @POST("projectGroup/comUsersList/forMy")
  Observable<BaseJson<ArrayList<SearchResult>>> getWorkerByPhoneOrName(@QueryMap HashMap<String, String> map);

  /**
   * 平台用户搜索//给C端
   * @param map name phone cToken userId
   * @return BaseJson
   */
  @POST("comWork/findUsers/forMy")
  Observable<BaseJson<ArrayList<SearchResult>>> getWorkerByPhoneOrNameForC(@QueryMap HashMap<String, String> map);
  /**
   * 标记已读
   *
   * @param map readTime cToken userId type
   * @return BaseJson
   */
  @POST("msg/messReadT/forMy")
  Observable<BaseJson> setMsgHadRead(@QueryMap HashMap<String, String> map);

  /**
   * 发布预约单
   *
   * @param map endDate duration cToken userId startDate dayDate  address phone workNumber workType  workerNature sex longitude latitude
   * @return
   */
  @POST("projectGroup/createProjectGroup/forMy")
  Observable<BaseJson<AppointmentPayBack>> toReleaseAppointmentOrder(@QueryMap HashMap<String, String> map);

  /**
   * 邀请人员到当前项目
   *
   * @param map cToken  userId  projectGroupId  all
   * @return
   */
  @POST("mini-project/invite_worker/forMy")
  Observable<BaseJson<String>> inviteToCurrentProject(@QueryMap HashMap<String, String> map);


  /**
   * 发布预约单确认信息
   *
   * @param map cToken  userId  projectGroupId
   * @return
   */
  @POST("projectGroup/confirmPG/forMy")
  Observable<BaseJson<ConfirmProjectInfo>> confirmProjectGroup(@QueryMap HashMap<String, String> map);

  /**
   * 预约详情
   *
   * @param map cToken  userId  projectGroupId
   * @return
   */
  @POST("projectGroup/getProjectGroupDetails/forMy")
  Observable<BaseJson<OrderDetailNew>> getOrderDetailInfo(@QueryMap HashMap<String, String> map);

  /**
   * 预约下单-》取消订单草稿
   *
   * @param map cToken  userId  projectGroupId
   * @return
   */
  @POST("projectGroup/cancelPG/forMy")
  Observable<BaseJson<OrderCancelNew>> submitCancelTheOrder(@QueryMap HashMap<String, String> map);

  /**
   * 预约下单-》取消订单
   *
   * @param map cToken  userId  projectGroupId remark
   * @return
   */
  @POST("projectGroup/submitCancelPG/forMy")
  Observable<BaseJson> cancelTheOrder(@QueryMap HashMap<String, String> map);


  /**
   * 验证项目组是否已完成支付
   *
   * @param map cToken  userId  projectGroupId
   * @return
   */
  @POST("workPayOrders/comPGNeedPay/forMy")
  Observable<BaseJson<String>> verifyProjectGroupIsPaymentFinish(@QueryMap HashMap<String, String> map);

  /**
   * 预约订单列表
   *
   * @param map cToken  userId  page pageSize status
   * @return
   */
  @POST("projectGroup/getProjectGroup/forMy")
  Observable<BaseJson<ArrayList<ProjectGroupListNew>>> getProjectGroupList(@QueryMap HashMap<String, String> map);

  /**
   * 预约单列表
   * 这里返回的是报名过程的列表
   *
   * @param map
   * @return
   */
  @POST("projectGroup/queryApplyWorkmen/forMy")
  Observable<BaseJson<ArrayList<ApplyWork>>> queryApplyWorkman(@QueryMap HashMap<String, String> map);

  /**
   * 重新发布订单
   *
   * @param map cToken  userId  page pageSize status
   * @return
   */
  @POST("financeOrders/againSaveOrder/forMy")
  Observable<BaseJson<Order>> againSaveOrder(@QueryMap HashMap<String, String> map);

  /**
   * 验证保险金额
   *
   * @param map cToken  userId
   * @return 保险金额的余额
   */
  @POST("usersSuper/verifyUsersSuperTotalCredit")
  Observable<BaseJson<String>> verifyUsersSuperTotalCredit(@QueryMap HashMap<String, String> map);


  /**
   * 管理员就业情况列表
   *
   * @param map cToken  userId  page pageSize projectGroupId
   * @return
   */
  @POST("projectGroup/projectGrouopPayroll/forMy")
  Observable<BaseJson<WageStatementInfo>> getWageStatementListAll(@QueryMap HashMap<String, String> map);

  /**
   * 订单或报名的所有人员
   *
   * @param map cToken  userId  page pageSize projectGroupId  水电安全员组ID就输入这个aptitudeGroupId
   * @return
   */
  @POST("projectGroup/comPGUsers/forMy")
  Observable<BaseJson<ArrayList<PeopleManagerInfo>>> getProjectGroupMemberList(@QueryMap HashMap<String, String> map);

  /**
   * 获取推荐人员列表
   *
   * @param map cToken  userId  page pageSize projectGroupId type:0-项目组,1-报名订单
   * @return
   */
  @POST("projectGroup/getRecommendForProjectGroup/forMy")
  Observable<BaseJson<ArrayList<PeopleManagerInfo>>> getRecommendWorkers(@QueryMap HashMap<String, String> map);


  /**
   * 获取推荐人员列表
   *
   * @param map cToken  userId  page
   * @return
   */
  @POST("projectGroup/getProjectGroupRecommend/forMy")
  Observable<BaseJson<ArrayList<RecommendWorkerInfo>>> getRecommendWorkers2(@QueryMap HashMap<String, String> map);

  /**
   * 退款申请列表
   *
   * @param map cToken  userId  page pageSize projectGroupId  水电安全员组ID就输入这个aptitudeGroupId
   * @return
   */
  @POST("projectGroup/comPGRList/forMy")
  Observable<BaseJson<ArrayList<RefundListItem>>> getRefundList(@QueryMap HashMap<String, String> map);


  /**
   * 点击搜索结果邀请人员列表信息
   *
   * @param map cToken  userId  page pageSize staffName水电安
   * @return
   */
  @POST("projectGroup/comPGcomUsers/forMy")
  Observable<BaseJson<ArrayList<InviteWorkerInfo>>> getProjectsInviteList(@QueryMap HashMap<String, String> map);

  /**
   * 点击搜索结果邀请人员列表信息
   *
   * @param map cToken  userId  page pageSize staffName水电安
   * @return
   */
  @POST("projectGroup/comPGJUsers/forMy")
  Observable<BaseJson<ArrayList<InviteWorkerInfo>>> getProjectsInviteList2(@QueryMap HashMap<String, String> map);


  /**
   * 邀请报名
   *
   * @param map cToken userId projectGroupId workers
   * @return
   */
  @POST("projectGroup/inviteJoin/forMy")
  Observable<BaseJson> getJoinInvite(@QueryMap HashMap<String, String> map);


  /**
   * 给报名单派单
   *
   * @param map cToken userId
   * @return
   */
  @POST("projectGroup/saveProjectGroup/forMy")
  Observable<BaseJson<OrderSendBack>> saveOrderSend(@QueryMap HashMap<String, String> map);

  /**
   * 修改给报名单派单
   *
   * @param map cToken userId
   * @return
   */
  @POST("projectGroup/alterProjectGroup/forMy")
  Observable<BaseJson> updateOrderSend(@QueryMap HashMap<String, String> map);

  /**
   * 报名单提交未开始派单组
   *
   * @param map cToken userId
   * @return
   */
  @POST("projectGroup/alterProjectGroupStatus/forMy")
  Observable<BaseJson> updateOrderStatus(@QueryMap HashMap<String, String> map);

  /**
   * 点击报名申请开始登录操作
   *
   * @param map cToken userId projectGroupId pageSize status 1-同意 2-拒绝
   * @return
   */
  @POST("projectGroup/authApp/forMy")
  Observable<BaseJson<String>> ignoreOrAgreeJoinGroup(@QueryMap HashMap<String, String> map);

  /**
   * 根据项目单id,获取每日的刷卡记录
   *
   * @param map pageSize cToken page userId acceptMan date projectGroupId
   * @return
   */
  @POST("projectGroup/comPGWorkList/forMy")
  Observable<BaseJson<ArrayList<AttendanceLog>>> getAttendanceRecord(@QueryMap HashMap<String, String> map);

  /**
   * 点击项目组列表上班人数的操作
   *
   * @param map pageSize cToken page userId projectGroupId
   * @return
   */
  @POST("projectGroup/comWorkUsers/forMy")
  Observable<BaseJson<ArrayList<AttendanceHomeShow>>> getAttendanceList(@QueryMap HashMap<String, String> map);

  /**
   * 根据账户id获取相关考勤列表，点击刷卡列表---》考勤管理
   *
   * @param map pageSize cToken page userId projectGroupId
   * @return
   */
  @POST("projectGroup/comFindUsers/forMy")
  Observable<BaseJson<ArrayList<AttendanceHomeFShow>>> getAttendanceFList(@QueryMap HashMap<String, String> map);

  /**
   * 查询费用明细
   *
   * @param map cToken userId taskId workDate
   * @return
   */
  @POST("projectGroup/comPGCost/forMy")
  Observable<BaseJson<CostItemTrans>> getCostDetailInfo(@QueryMap HashMap<String, String> map);

  /**
   * 按天查询费用明细
   *
   * @param map cToken userId taskId workDate
   * @return
   */
  @POST("projectGroup/comPGDCost/forMy")
  Observable<BaseJson<CostDetailItem>> getCostDetailInfoByDay(@QueryMap HashMap<String, String> map);

  /**
   * 人员淘汰
   *
   * @param map cToken userId taskId realname Mapper type 3-担保  2-注册  1-培训
   * @return
   */
  @POST("projectGroup/submitOutTest/forMy")
  Observable<BaseJson> probationUnqualified(@QueryMap HashMap<String, String> map);

  /**
   * 试用不合格
   *
   * @param map
   * @return
   */
  @POST("projectGroup/outTest/forMy")
  Observable<BaseJson<ProbationUnqualified>> submitProbationUnqualified(@QueryMap HashMap<String, String> map);

  /**
   * 人员解雇
   *
   * @param map cToken userId taskId workType
   * @return
   */
  @POST("projectGroup/submitFireUsers/forMy")
  Observable<BaseJson> dismissalWorker(@QueryMap HashMap<String, String> map);

  /**
   * 解雇已加入的工人
   *
   * @param map
   * @return
   */
  @POST("projectGroup/fireUsers/forMy")
  Observable<BaseJson<FireWorkerBack>> submitFireAlreadyJoinedWorkman(@QueryMap HashMap<String, String> map);

  /**
   * 移除工人
   *
   * @param map
   * @return
   */
  @POST("projectGroup/alterWorkerDismissal/forMy")
  Observable<BaseJson> removeWorkers(@QueryMap HashMap<String, String> map);


  /**
   * 提交评价界面
   *
   * @param map cToken userId projectGroupId
   * @return
   */
  @POST("evaluate/companyWorkerList/forMy")
  Observable<BaseJson<ArrayList<EvaluateList>>> getToBeEvaluatedByProjectGroupId(@QueryMap HashMap<String, String> map);

  /**
   * 平台修改员工薪资待确认提交
   *
   * @param map cToken userId projectGroupId
   * @return
   */
  @POST("projectGroup/changeWages/forMy")
  Observable<BaseJson> changeWages(@QueryMap HashMap<String, String> map);

  /**
   * 修改薪资，确认页面
   *
   * @param map cToken userId projectGroupId
   * @return
   */
  @POST("projectGroup/alterWorkerWages/forMy")
  Observable<BaseJson> chageWages(@QueryMap HashMap<String, String> map);

  /**
   * 修改薪资 ， 准备数据页面
   *
   * @param map cToken userId projectGroupId
   * @return
   */
  @POST("projectGroup/toChangeWagesPage/forMy")
  Observable<BaseJson<ChangeWageInfo>> getChangeWagesInfo(@QueryMap HashMap<String, String> map);

  /**
   * 员工提交流失-》下班,上班，确认数据
   *
   * @param map cToken userId projectGroupId type 1:全部确认,2:单人确认 workId：要确认的员工id, 如果type为1则不需传该参数
   * @return
   */
  @POST("projectGroup/confirmDownWork/forMy")
  Observable<BaseJson> confirmGoOffWork(@QueryMap HashMap<String, String> map);

  /**
   * 可邀请列表
   *
   * @param map cToken userId page pageSize
   * @return
   */
  @POST("projectGroup/conformWorkerProject/forMy")
  Observable<BaseJson<ArrayList<OrderInviteInfo>>> getInviteWorkersList(@QueryMap HashMap<String, String> map);

  /**
   * 平台刷卡记录
   *
   * @param map cToken userId businessId page pageSize
   * @return
   */
  @POST("projectGroup/comPGOList/forMy")
  Observable<BaseJson<ArrayList<Record>>> getProjectGroupRecordsById(@QueryMap HashMap<String, String> map);

  /**
   * 员工提交流失-》下班,上班，确定(已发货)
   *
   * @param map cToken userId projectGroupId type 1:全部确认,2:单人确认 workId：要确认的员工id, 如果type为1则不需传该参数
   * @return
   */
  @POST("projectGroup/confirmDownWorkAll/forMy")
  Observable<BaseJson> confirmAllGoOffWork(@QueryMap HashMap<String, String> map);

  /**
   * 员工提交流失-》下班,上班，确定(未发货)
   *
   * @param map cToken userId projectGroupId type 1:全部确认,2:单人确认 workId：要确认的员工id, 如果type为1则不需传该参数
   * @return
   */
  @POST("projectGroup/confirmAllWork/forMy")
  Observable<BaseJson> confirmAllWork(@QueryMap HashMap<String, String> map);

  /**
   * 取消或者确定上班-》已接收订单
   *
   * @param map cToken userId projectGroupId type 1:全部确认,2:单人确认 workId：要确认的员工id, 如果type为1则不需传该参数
   * @return
   */
  @POST("projectGroup/confirmUpWork/forMy")
  Observable<BaseJson> confirmWork(@QueryMap HashMap<String, String> map);

  /**
   * 已输单
   *
   * @param map cToken userId inputManId inputMan liableMan liableTel
   * @return
   */
  @POST("financeOrders/sagePendingSettlementOrder/forMy")
  Observable<BaseJson<Order>> sagePendingSettlementOrder(@QueryMap HashMap<String, String> map);

  /**
   * 余额支付
   *
   * @param map cToken userId billCode receivables payVoucher remarks//备注 workPrice
   * @return
   */
  @POST("workPayOrders/comPayPG/forMy")
  Observable<BaseJson<String>> balancePay(@QueryMap HashMap<String, String> map);

  /**
   * 帐单信息
   *
   * @param map cToken userId billCode
   * @return
   */
  @POST("financeOrders/updateAppStatus/forMy")
  Observable<BaseJson> updateAppStatus(@QueryMap HashMap<String, String> map);

  /**
   * 工种字典表
   *
   * @param map cToken userId
   * @return
   */
  @POST("sysWorkType/getWorkType/forMy")
  Observable<BaseJson<ArrayList<WorkerType>>> getAllWorkTypeData(@QueryMap HashMap<String, String> map);

  /**
   * 我的团队人员
   *
   * @param map cToken userId page pageSize
   * @return
   */
  @POST("comWork/usersList/forMy")
  Observable<BaseJson<TeamListInfo>> getMyTeamListNew(@QueryMap HashMap<String, String> map);

  /**
   * 我的团队人员列表
   *
   * @param map cToken userId page pageSize
   * @return
   */
  @POST("comWork/usersList/forMy")
  Observable<BaseJson<ArrayList<TeamWorkerInfo>>> getMyTeamListNew2(@QueryMap HashMap<String, String> map);

  /**
   * 查看调账申请记录
   *
   * @param map cToken userId page pageSize projectGroupId
   * @return
   */
  @POST("projectGroup/changeWagesList/forMy")
  Observable<BaseJson<ArrayList<ChangeWageHistoryItem>>> getChangeWageHistoryList(@QueryMap HashMap<String, String> map);

  /**
   * 验证项目组的状态
   *
   * @param map
   * @return
   */
  @POST("projectGroup/getPGStatus")
  Observable<BaseJson<String>> getProjectGroupStatus(@QueryMap HashMap<String, String> map);

  /**
   * 滴滴支付前的准备
   *
   * @param map
   * @return
   */
  @POST("financeOrders/saveAdvanceChargeOrder/forMy")
  Observable<BaseJson<Order>> saveAdvanceChargeOrder(@QueryMap HashMap<String, String> map);


  /**
   * 招工取消订单
   *
   * @param map
   * @return
   */
  @POST("financeOrders/saveCancelTheOrder/forMy")
  Observable<BaseJson<Order>> saveCancelTheOrder(@QueryMap HashMap<String, String> map);

  /**
   * 延期订单
   *
   * @param map
   * @return
   */
  @POST("financeOrders/saveDelayOrder/forMy")
  Observable<BaseJson<Order>> saveDelayOrder(@QueryMap HashMap<String, String> map);

  /**
   * 解雇已加入工人的订单
   *
   * @param map
   * @return
   */
  @POST("financeOrders/saveFireAlreadyJoinedWorkmanOrder/forMy")
  Observable<BaseJson<Order>> saveFireAlreadyJoinedWorkmanOrder(@QueryMap HashMap<String, String> map);

  /**
   * 保险订单
   *
   * @param map
   * @return
   */
  @POST("financeOrders/saveInsuranceOrder/forMy")
  Observable<BaseJson<Order>> saveInsuranceOrder(@QueryMap HashMap<String, String> map);

  /**
   * 延期付款
   *
   * @param map
   * @return
   */
  @POST("financeDelayPayment/saveFinanceDelayPayment/forMy")
  Observable<BaseJson<Order>> financeDelayPayment(@QueryMap HashMap<String, String> map);


  //首页数据接口
  /**
   * 登陆首页数据
   */
  @POST("projectGroup/homeWorkersLogin/forMy")
  Observable<BaseJson<ArrayList<MainWorkerInfo>>> getWorkersList(@QueryMap HashMap<String, String> map);

  /**
   * 未登陆首页数据
   */
  @POST("projectGroup/homeWorkersNotLogin")
  Observable<BaseJson<ArrayList<MainWorkerInfo>>> getUnloginWorkersList(@QueryMap HashMap<String, String> map);

  /**
   * 得到工资单细节
   *
   * @param map
   * @return
   */
  @POST("projectGroup/projectGrouopPayrollDetail/forMy")
  Observable<BaseJson<ArrayList<WageStatementWorker>>> getWageStatementListWorker(@QueryMap HashMap<String, String> map);

  /**
   * 所有的工资单
   *
   * @param map
   * @return
   */
  @POST("projectGroup/unpaidSalaryStatements/forMy")
  Observable<BaseJson<WageStatementAppoint>> getWageStatementListAppoint(@QueryMap HashMap<String, String> map);

  /**
   * 待支付工资单明细
   *
   * @param map
   * @return
   */
  @POST("projectGroup/unpaidSalaryStatementsDetails/forMy")
  Observable<BaseJson<WageStatementAppoint>> getWageStatementListForPayDetail(@QueryMap HashMap<String, String> map);

  /**
   * 点击项目组，页面的数据
   *
   * @param map
   * @return
   */
  @POST("projectGroup/comPGJobList/forMy")
  Observable<BaseJson<AttendanceManager>> getlistWorkAttendance(@QueryMap HashMap<String, String> map);

  /**
   * 预约单支付信息
   *
   * @param map
   * @return
   */
  @POST("workPayOrders/comPGGoPay/forMy")
  Observable<BaseJson<AppointPayDetailInfo>> getProjectAppointPayInfo(@QueryMap HashMap<String, String> map);

  /**
   * 查询支付结果
   *
   * @param map
   * @return
   */
  @POST("workPayOrders/getOrdersStatus/forMy")
  Observable<BaseJson<PayResultStatus>> getPayResult(@QueryMap HashMap<String, String> map);

  /**
   * 项目组的支付记录
   *
   * @param map
   * @return
   */
  @POST("workPayOrders/comPGPList/forMy")
  Observable<BaseJson<ArrayList<PayRecord>>> getFinanceOrdersListByProjectGroupId(@QueryMap HashMap<String, String> map);

  /**
   * 是否有未完成的财务订单
   *
   * @param map
   * @return
   */
  @POST("usersCompany/isHavaNotFinaceOrder/forMy")
  Observable<BaseJson<String>> isHavaNotFinaceOrder(@QueryMap HashMap<String, String> map);

  /**
   * 预约单 ，最初的那个弹出框
   *
   * @param map cToken userId taskId
   * @return
   */
  @POST("projectGroup/comPGtoPay/forMy")
  Observable<BaseJson<OrderDetail>> getProjectDetailInfo(@QueryMap HashMap<String, String> map);

  /**
   * 判断订单能否邀请
   *
   * @param map
   * @return
   */
  @POST("projectGroup/invitationJudge/forMy")
  Observable<BaseJson<JsonObject>> checkOrderSendStatus(@QueryMap HashMap<String, String> map);

  /**
   * 判断项目团队能否邀请
   *
   * @param map
   * @return
   */
  @POST("pt/projectTeamInvitationJudge/forMy")
  Observable<BaseJson<JsonObject>> checkProjectSendStatus(@QueryMap HashMap<String, String> map);

  /**
   * 运动轨迹
   *
   * @param map
   * @return
   */
  @POST("projectGroup/getMotionTrajectory/forMy")
  Observable<BaseJson<ArrayList<LocationResult>>> getLocationMoveData(@QueryMap HashMap<String, String> map);

  /**
   * 工作成果详情
   *
   * @param map
   * @return
   */
  @POST("projectGroup/getWorkResults/forMy")
  Observable<BaseJson<WorkResultDetail>> getWorkResultDetail(@QueryMap HashMap<String, String> map);

  /**
   * 查询申诉
   *
   * @param map
   * @return
   */
  @POST("appeal/queryAppealById/forMy")
  Observable<BaseJson<QueryAppeal>> queryAppealById(@QueryMap HashMap<String, String> map);

  /**
   * 我的团队,数量，查询
   *
   * @param map cToken userId page pageSize
   * @return
   */
  @POST("projectGroup/queryMyTeam/forMy")
  Observable<BaseJson<MyTeamWorkerList>> getMyTeamList(@QueryMap HashMap<String, String> map);

  /**
   * 项目单信息
   *
   * @param map cToken userId page pageSize
   * @return
   */
  @POST("project/getList/forMy")
  Observable<BaseJson<ArrayList<ProjectInfo>>> getProjectInfoList(@QueryMap HashMap<String, String> map);

  /**
   * 创建项目单
   *
   * @param map
   * @return
   */
  @POST("project/create/forMy")
  Observable<BaseJson> createProject(@QueryMap HashMap<String, String> map);

  /**
   * 关闭项目单
   *
   * @param map
   * @return
   */
  @POST("project/close/forMy")
  Observable<BaseJson> closeProject(@QueryMap HashMap<String, String> map);

  /**
   * 点击重新派单
   *
   * @param map cToken userId projectTeamId talent
   * 左面可以选择的
   * @return
   */
  @POST("projectGroup/invitationChoiceJob/forMy")
  Observable<BaseJson<ArrayList<SelectOrder>>> invitationChoiceJob(@QueryMap HashMap<String, String> map);

  /**
   * 新建项目单
   *
   * @param map cToken userId name companyName startTime endTime address
   * @return
   */
  @POST("mini-project/project_create/forMy")
  Observable<BaseJson<JsonObject>> commitWorkProject(@QueryMap HashMap<String, String> map);

  /**
   * 编辑项目
   *
   * @param map
   * @return
   */
  @POST("mini-project/edit_project/forMy")
  Observable<BaseJson<String>> editProject(@QueryMap HashMap<String, String> map);


  /**
   * 项目列表
   *
   * @param map cToken userId
   * @return
   */
  @POST("mini-timekeeping/project_list/forMy")
  Observable<BaseJson<ArrayList<ProjectWorkInfo>>> getProjectWorkList(@QueryMap HashMap<String, String> map);


  /**
   * 项目，考勤
   *
   * @param map cToken userId projectId signUpId
   * @return
   */
  @POST("mini-project/assigned_project/forMy")
  Observable<BaseJson<JsonObject>> changeProject(@QueryMap HashMap<String, String> map);


  /**
   * 项目，考勤,修改工人状态
   *
   * @param map cToken userId status(0-上班,1-休息,2-下班,3-辞职) clockManId(打卡人ID) projectId signUpId //签名ID
   * @return
   */
  @POST("mini-timekeeping/update_work_status/forMy")
  Observable<BaseJson<JsonObject>> changeWorkerStatus(@QueryMap HashMap<String, String> map);


  /**
   * 设置工资
   *
   * @param map
   * @return
   */
  @POST("mini-timekeeping/set_per_diem/forMy")
  Observable<BaseJson<JsonObject>> changeProjectWorkerWages(@QueryMap HashMap<String, String> map);


  /**
   * 验证用户身份
   *
   * @param map cToken userId realName phone
   * @return
   */
  @POST("mini-project/user_authentication/forMy")
  Observable<BaseJson<JsonObject>> checkStatus(@QueryMap HashMap<String, String> map);

  /**后台修改工人工作状态
   * @param map
   * @return
   */
  @POST("mini-timekeeping/adjust_attendance/forMy")
  Observable<BaseJson> changeWorkersStatus(@QueryMap HashMap<String, String> map);

  /**
   * 对工资进行设置
   * @param map cToken userId type 0-所有工资,1-设置单个工资 setWage type=1,这个参数;set_per_diem
   * @return
   */
  @POST("mini-timekeeping/set_per_diem/forMy")
  Observable<BaseJson> setWorkersWages(@QueryMap HashMap<String, String> map);

  /**
   * 导出考勤记录
   * @param map cToken userId startDate endDate projectId
   * @return
   */
  @POST("mini-project/export_record/forMy")
  Observable<BaseJson<ExportFormInfo>> getWorksList(@QueryMap HashMap<String, String> map);

  /**
   * 导出工资记录
   * @param map cToken userId startDate endDate projectId
   * @return
   */
  @POST("mini-project/export_record/forMy")
  Observable<BaseJson<ExportFormInfo>> getWagesList(@QueryMap HashMap<String, String> map);

  /**
   * 导出考勤表
   *
   * @param map cToken userId projectId startDate endDate email
   * @return
   */
  @POST("mini-project/export_clock_forms/forMy")
  Observable<BaseJson> toExportClockForm(@QueryMap HashMap<String, String> map);

  /**
   * 导出工资表
   *
   * @param map cToken userId projectId startDate endDate email
   * @return
   */
  @POST("mini-project/export_salary_forms/forMy")
  Observable<BaseJson> toExportSalaryForm(@QueryMap HashMap<String, String> map);

  /**
   * 添加到当前项目
   *
   * @param map cToken userId projectId signId
   * @return
   */
  @POST("mini-project/assigned_project/forMy")
  Observable<BaseJson<JsonObject>> pushToCurrentProject(@QueryMap HashMap<String, String> map);

  /**
   * 人员管理
   *
   * @param map cToken userId page pageSize
   * @return
   */
  @POST("mini-timekeeping/personnel_manage/forMy")
  Observable<BaseJson<TeamWorkersData>> getManagerWorkers(@QueryMap HashMap<String, String> map);

  /**
   * 删除导出记录
   *
   * @param map cToken userId id
   * @return
   */
  @POST("-/forMy")
  Observable<BaseJson> deleteExportHistory(@QueryMap HashMap<String, String> map);

  /**
   * 更新人员信息
   *
   * @param map cToken userId name id phone sex idCard
   * @return
   */
  @POST("mini-project/update_team_user_info/forMy")
  Observable<BaseJson> updateWorkerInfo(@QueryMap HashMap<String, String> map);

  /**
   * 获取可邀请列表
   *
   * @param map cToken userId projectId
   * @return
   */
  @POST("mini-project/projectToChannel/forMy")
  Observable<BaseJson<ArrayList<OrderWorkerInfo>>> getCanAddList(@QueryMap HashMap<String, String> map);

  /**
   * 获取历史邀请列表
   *
   * @param map cToken userId projectId
   * @return
   */
  @POST("mini-project/projectToChannel/forMy")
  Observable<BaseJson<ArrayList<OrderWorkerInfo>>> getHistoryList(@QueryMap HashMap<String, String> map);

  /**
   * 单独邀请人到项目
   *
   * @param map cToken userId projectId signId memberId
   * @return
   */
  @POST("mini-project/invite_worker/forMy")
  Observable<BaseJson<String>> inviteWorkerToJoin(@QueryMap HashMap<String, String> map);

  /**
   * 邀请联系人入群
   *
   * @param map cToken userId projectId phone
   * @return
   */
  @POST("mini-project/contacts_join/forMy")
  Observable<BaseJson<String>> orderInviteForBack(@QueryMap HashMap<String, String> map);

  /**
   * 批量加入项目组
   *
   * @param map cToken userId projectId memberId(多个用","隔开)
   * @return
   */
  @POST("mini-project/batchToJoin/forMy")
  Observable<BaseJson> addToProjectByOrder(@QueryMap HashMap<String, String> map);
  /**
   * 添加到订单
   *
   * @param map cToken userId projectId signId
   * @return
   */
  @POST("-/forMy")
  Observable<BaseJson> addToOrder(@QueryMap HashMap<String, String> map);


  /**
   * 项目列表
   *
   * @param map cToken userId page pageSize name
   * @return
   */
  @POST("mini-project/team_project_list/forMy")
  Observable<BaseJson<OrderProjectInfo>> getOrderProjectList(@QueryMap HashMap<String, String> map);

  /**
   * 获取项目列表
   *
   * @param map cToken userId name
   * @return
   */
  @POST("mini-project/list/forMy")
  Observable<BaseJson<ArrayList<ProjectSelectInfo>>> getProjectSelectInfoList(@QueryMap HashMap<String, String> map);

  /**
   * 创建新群组
   *
   * @param map cToken userId projectId
   * @return
   */
  @POST("mini-project/project_create/forMy")
  Observable<BaseJson> createOrderProject(@QueryMap HashMap<String, String> map);

  /**
   * 群组列表
   *
   * @param map cToken userId projectId
   * @return
   */
  @POST("mini-project/team_project_list/forMy")
  Observable<BaseJson<MineProjectWorkInfo>> getMineProjectWorkList(@QueryMap HashMap<String, String> map);

  /**
   * 启用或关闭
   *
   * @param map cToken userId projectId status
   * @return
   */
  @POST("mini-project/end_project/forMy")
  Observable<BaseJson> startOrStopProject(@QueryMap HashMap<String, String> map);

  /**
   * 关闭项目
   *
   * @param map cToken userId projectId
   * @return
   */
  @POST("mini-project/end_project/forMy")
  Observable<BaseJson> closeOrderProject(@QueryMap HashMap<String, String> map);

  /**
   * 编辑项目
   *
   * @param map cToken userId projectId name
   * @return
   */
  @POST("mini-project/edit_project/forMy")
  Observable<BaseJson> editOrderProject(@QueryMap HashMap<String, String> map);

  /**
   * 返回项目的允许分配次数，
   *
   * @param map cToken userId id projectId
   * @return
   */
  @POST("mini-timekeeping/get_projet/forMy")
  Observable<BaseJson<ProjectList>> getProjectInfo(@QueryMap HashMap<String, String> map);

  /**
   * 返回项目的累计信息
   *
   * @param map cToken userId projectId
   * @return
   */
  @POST("mini-project/project_clock/forMy")
  Observable<BaseJson<ProjectCumulativeInfo>> getProjectCumulativeInfo(@QueryMap HashMap<String, String> map);

  /**
   * @param map cToken userId projectId 获取到所有工种，比如保洁，小工，砼工除了排除已经选了的
   * @return
   */
  @POST("mini-project/list_work_type/forMy")
  Observable<BaseJson<ArrayList<WorkerType>>> getProjectAllWorkType(@QueryMap HashMap<String, String> map);

  /**
   * 点工人员名单获取
   *
   * @param map cToken userId projectId
   * @return
   */
  @POST("mini-project/worker_details/forMy")
  Observable<BaseJson<ProjectWorkerInfo>> getWorkerInfo(@QueryMap HashMap<String, String> map);

  /**
   * 从群中移除用户
   *
   * @param map cToken userId projectId signUpId
   * @return
   */
  @POST("mini-project/remove_worker_from_project/forMy")
  Observable<BaseJson> removeProjectWorker(@QueryMap HashMap<String, String> map);

  /**
   * 获取所有平台成员
   *
   * @param map cToken userId page pageSize
   * @return
   */
  @POST("mini-project/team_manage/forMy")
  Observable<BaseJson<TeamWorkersData>> getMyWorkersTeamList(@QueryMap HashMap<String, String> map);

  /**
   * 获取所有平台邀请列表
   *
   * @param map cToken userId page pageSize
   * @return
   */
  @POST("mini-project/team_manage/forMy")
  Observable<BaseJson<TeamWorkersData>> getMyTeamInviteList(@QueryMap HashMap<String, String> map);

  /**
   * 修改团队名称
   *
   * @param map
   * @return
   */
  @POST("mini-timekeeping/updateTeamName/forMy")
  Observable<BaseJson> setTeamName(@QueryMap HashMap<String, String> map);

  /**
   * 加班设置
   *
   * @param map
   * @return
   */
  @POST("mini-timekeeping/overtime_set/forMy")
  Observable<BaseJson<String>> commitWorkSet(@QueryMap HashMap<String, String> map);

  /**
   * 提交打卡完整信息
   *
   * @param map cToken userId projectId signId clockManId checkTime status (remark 非必须)
   * @return
   */
  @POST("mini-timekeeping/user_clock_record/forMy")
  Observable<BaseJson> commitWorkerSet(@QueryMap HashMap<String, String> map);

  /**
   * 工人获取打卡需要的信息
   *
   * @param map cToken userId projectId
   * @return
   */
  @POST("mini-timekeeping/alter_clock_record/forMy")
  Observable<BaseJson<WorkerClockInfo>> getClockInfo(@QueryMap HashMap<String, String> map);

  /**
   * 打卡历史
   *
   * @param map cToken userId projectId
   * @return
   */
  @POST("mini-timekeeping/user_month_clock_record/forMy")
  Observable<BaseJson<WorkerClockinHistoryInfo>> getWorkerClockInHistoryList(@QueryMap HashMap<String, String> map);

  /**
   * 项目打卡记录
   *
   * @param map
   * @return
   */
  @POST("mini-timekeeping/clock_record/forMy")
  Observable<BaseJson<ProjectWorkHistoryInfo>> getProjectWorkHistoryList(@QueryMap HashMap<String, String> map);

  /**
   * @param map cToken userId beginDate endDate
   * @return
   */
  @POST("mini-timekeeping/month_clock_record/forMy")
  Observable<BaseJson<ProjectMonthlyStatisticsInfo>> getProjectMonthlyStatisticsList(@QueryMap HashMap<String, String> map);


  /**
   * 项目累计统计
   *
   * @param map cToken userId projectId
   * @return
   */
  @POST("mini-project/month_clock_record_statistics/forMy")
  Observable<BaseJson<ProjectMonthlyStatisticsTitleInfo>> getProjectMonthlyStatisticsTitleInfo(@QueryMap HashMap<String, String> map);

  /**
   * 提现记录
   *
   * @param map cToken userId page pageSize
   * @return
   */
  @POST("wallet/extractList/forMy")
  Observable<BaseJson<ArrayList<WithdrawItemInfo>>> getWithdrawList(@QueryMap HashMap<String, String> map);

}
