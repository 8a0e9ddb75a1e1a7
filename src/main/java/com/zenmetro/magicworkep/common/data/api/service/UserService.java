/*
 * Declares, as one Retrofit interface, the HTTP endpoints the app calls for login and accounts,
 * company and staff management, payments and bank cards, invitations, activities and device
 * binding. Retrofit builds the implementation at runtime and resolves each relative path against
 * the base URL of the Retrofit instance that creates it. Each call returns a cold RxJava
 * Observable, so no request goes out until it is subscribed, and each new subscription sends a new
 * request. All replies but one are parsed into BaseJson, with the payload type as its generic
 * argument; the sub-branch query instead yields a bare Gson JsonObject.
 */
package com.zenmetro.magicworkep.common.data.api.service;

import androidx.collection.ArrayMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmetro.magicwork.common.data.entity.PersonInfoHead;
import com.zenmetro.magicworkep.common.data.entity.ActivityShareInfo;
import com.zenmetro.magicworkep.common.data.entity.AddBankInfoNew;
import com.zenmetro.magicworkep.common.data.entity.AppointPayCode;
import com.zenmetro.magicworkep.common.data.entity.AwardInfo;
import com.zenmetro.magicworkep.common.data.entity.BackPayInfo;
import com.zenmetro.magicworkep.common.data.entity.BankCodeInfoBack;
import com.zenmetro.magicworkep.common.data.entity.BankPayBack;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.BindBankId;
import com.zenmetro.magicworkep.common.data.entity.CancelPayInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyBasicInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteInfo;
import com.zenmetro.magicworkep.common.data.entity.CompanyInviteItem;
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo;
import com.zenmetro.magicworkep.common.data.entity.HistoryProjectDetail;
import com.zenmetro.magicworkep.common.data.entity.HomeManageInfo;
import com.zenmetro.magicworkep.common.data.entity.HomeMsgInfo;
import com.zenmetro.magicworkep.common.data.entity.HomeMsgResponse;
import com.zenmetro.magicworkep.common.data.entity.ImageCodeBack;
import com.zenmetro.magicworkep.common.data.entity.InviteLogParent;
import com.zenmetro.magicworkep.common.data.entity.InviteResult;
import com.zenmetro.magicworkep.common.data.entity.LegalPersonInfo;
import com.zenmetro.magicworkep.common.data.entity.MineUserInfo;
import com.zenmetro.magicworkep.common.data.entity.MoneyInfo;
import com.zenmetro.magicworkep.common.data.entity.PayCancelData;
import com.zenmetro.magicworkep.common.data.entity.PayInfoNew;
import com.zenmetro.magicworkep.common.data.entity.PersonalInfoLeft;
import com.zenmetro.magicworkep.common.data.entity.Prompt;
import com.zenmetro.magicworkep.common.data.entity.RedPkgInfo;
import com.zenmetro.magicworkep.common.data.entity.SearchJoinCompanyInfo;
import com.zenmetro.magicworkep.common.data.entity.SelectOrder;
import com.zenmetro.magicworkep.common.data.entity.StaffsInfo;
import com.zenmetro.magicworkep.common.data.entity.StaffsItemInfo;
import com.zenmetro.magicworkep.common.data.entity.UserCompanyInfo;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserService {
    //获取公司基本信息
    @FormUrlEncoded
    @POST("comeng/getComData/forMy")
    Observable<BaseJson<CompanyBasicInfo>> getCompanyInfo(@FieldMap HashMap<String, String> map);

    //获取公司信息
    @POST("comeng/comCon/forMy")
    Observable<BaseJson<CompanyInfo>> getCompanyInfo2(@QueryMap HashMap<String, String> map);

    //获取公司认证信息
    @POST("comeng/findCompanyInfo/forMy")
    Observable<BaseJson<CompanyAuthInfo>> getCompanyAuthInfo(@QueryMap HashMap<String, String> map);

    //同意或拒绝加入申请
    @POST("comeng/authJoin/forMy")
    Observable<BaseJson> agreeOrRefusedIn(@QueryMap HashMap<String, String> map);

    //取消申请加入公司
    @FormUrlEncoded
    @POST("comeng/cancelJoin/forMy")
    Observable<BaseJson> cancelApplyIn(@FieldMap HashMap<String, String> map);

    //同意或拒绝公司邀请
    @POST("comeng/authInvite/forMy")
    Observable<BaseJson> agreeOrRefusedCompanyInvite(@QueryMap HashMap<String, String> map);

    //修改用户所在公司
    @POST("usersCompany/editUsersCompanyInfo/forMy")
    Observable<BaseJson> editUserCompanyInfo(@QueryMap HashMap<String, String> map);

    //获取用户所在公司信息
    @POST("usersCompany/getUsersCompanyInfo/forMy")
    Observable<BaseJson<UserCompanyInfo>> getUserCompanyInfo(@QueryMap HashMap<String, String> map);

    //修改法人信息
    @POST("usersCompany/editLegalPerson/forMy")
    Observable<BaseJson> editLegalPersonInfo(@QueryMap HashMap<String, String> map);

    //获取法人信息
    @POST("usersCompany/getLegalPerson/forMy")
    Observable<BaseJson<LegalPersonInfo>> getLegalPersonInfo(@QueryMap HashMap<String, String> map);

    //获取个人中心首页信息
    @POST("usersInfo/getInfo/forMy")
    Observable<BaseJson<MoneyInfo>> getMoneyInfo(@QueryMap HashMap<String, String> map);

    //编辑昵称
    @POST("users/usersAlter/forMy")
    Observable<BaseJson> editNickName(@QueryMap HashMap<String, String> map);

    //编辑个人头像
    @POST("usersInfo/updatePic/forMy")
    Observable<BaseJson> updatePic(@QueryMap HashMap<String, String> map);

    /**
     * Sends its map as query parameters on a POST, unlike login and codeLogin, which post form
     * fields. All three parse the reply into BaseJson<UserInfo>.
     */
    @POST("users/getLogin")
    Observable<BaseJson<UserInfo>> getLoginUserInfo(@QueryMap HashMap<String, String> map);

    //编辑历史项目
    @FormUrlEncoded
    @POST("comeng/editCompanyHistoryProject/forMy")
    Observable<BaseJson<Object>> EditProjectData(@FieldMap HashMap<String, String> map);

    //添加历史项目
    @FormUrlEncoded
    @POST("comeng/addCompanyHistoryProject/forMy")
    Observable<BaseJson<Object>> commitProjectData(@FieldMap HashMap<String, String> map);

    //删除公司信息认证
    @POST("comeng/delete/forMy")
    Observable<BaseJson> deleteCompanyInfo(@QueryMap HashMap<String, String> map);

    //检查能否删除公司认证信息
    @POST("comeng/orderStatus/forMy")
    Observable<BaseJson<String>> checkForDeleteCompanyAuthInfo(@QueryMap HashMap<String, String> map);

    //编辑公司信息
    @POST("comeng/editCompany/forMy")
    Observable<BaseJson> editCompanyInfo(@QueryMap HashMap<String, String> map);

    //编辑运营者信息
    @POST("comeng/editComInfo/forMy")
    Observable<BaseJson> updateOperatorInfo(@QueryMap HashMap<String, String> map);

    //修改公司头像
    @POST("comeng/companyHeadPortraitAlter/forMy")
    Observable<BaseJson<Object>> updateCompanyPic(@QueryMap HashMap<String, String> map);

    //提交资质证书
    @POST("comeng/companyPictureAlter/forMy")
    Observable<BaseJson<Object>> commitQualificationCertificate(@QueryMap HashMap<String, String> map);

    //保存公司技能
    @POST("comeng/saveSkill/forMy")
    Observable<BaseJson<Object>> saveCompanySkills(@QueryMap HashMap<String, String> map);


    //检查当前公司名是否可用注册
    @POST("comeng/comAuth")
    Observable<BaseJson> checkCompanyName(@QueryMap HashMap<String, String> map);

    //修改超管
    @POST("comeng/changeUsers/forMy")
    Observable<BaseJson> changeSuperAdmin(@QueryMap HashMap<String, String> map);

    //获取可转让超管的员工列表
    @POST("comeng/list/forMy")
    Observable<BaseJson<ArrayList<StaffsItemInfo>>> getStaffsListByChangeAdmin(@QueryMap HashMap<String, String> map);


    //修改公司简介
    @POST("comeng/saveInformationAlter/forMy")
    Observable<BaseJson> updateCompanyIntroduction(@QueryMap HashMap<String, Object> map);

    //获取我的员工列表
    @POST("comeng/usersList/forMy")
    Observable<BaseJson<StaffsInfo>> getStaffsList(@QueryMap HashMap<String, String> map);

    //员工邀请
    @POST("comeng/inviteJoin/forMy")
    Observable<BaseJson> inviteStaffIn(@QueryMap HashMap<String, String> map);

    //删除员工
    @POST("comeng/removeUsers/forMy")
    Observable<BaseJson> removeStaff(@QueryMap HashMap<String, String> map);

    //登陆
    @FormUrlEncoded
    @POST("users/login")
    Observable<BaseJson<UserInfo>> login(@FieldMap HashMap<String, String> map);

    //验证码登陆
    @FormUrlEncoded
    @POST("users/codeLogin")
    Observable<BaseJson<UserInfo>> codeLogin(@FieldMap HashMap<String, String> map);

    //是否设置支付密码
    @POST("users/isPassword/forMy")
    Observable<BaseJson<String>> verifyIsHavePayPassword(@QueryMap HashMap<String, String> map);

    //修改支付密码
    @FormUrlEncoded
    @POST("users/updatePassword/forMy")
    Observable<BaseJson> updatePayPassword(@FieldMap HashMap<String, String> map);

    //绑定对私银行卡
    @POST("workPayOrders/bindPrivateBankValidate/forMy")
    Observable<BaseJson<Object>> bindBankPrivate(@QueryMap HashMap<String, String> map);

    //绑定对公银行卡
    @POST("workPayOrders/comBankPublicValidate/forMy")
    Observable<BaseJson<Object>> bindBankPublic(@QueryMap HashMap<String, String> map);

    //获取默认支付信息
    @POST("workPayOrders/payMethod/forMy")
    Observable<BaseJson<PayInfoNew>> getDefaultPayInfo(@QueryMap HashMap<String, String> map);

    //获取支付列表
    @POST("workPayOrders/comPayList/forMy")
    Observable<BaseJson<ArrayList<PayInfoNew>>> getPayInfoList(@QueryMap HashMap<String, String> map);

    //获取退款详情
    @POST("workPayOrders/comRD/forMy")
    Observable<BaseJson<BackPayInfo>> getPayBackDetail(@QueryMap HashMap<String, String> map);

    //获取取消支付详情
    @POST("workPayOrders/comPD/forMy")
    Observable<BaseJson<CancelPayInfo>> getPayCancelDetail(@QueryMap HashMap<String, String> map);

    //获取奖励信息
    @POST("users/getRewardValues/forMy")
    Observable<BaseJson<AwardInfo>> getAwardInfo(@QueryMap HashMap<String, String> map);

    //获取账单列表
    @POST("workPayOrders/comBillList/forMy")
    Observable<BaseJson<ArrayList<PayCancelData>>> getPayBillList(@QueryMap HashMap<String, String> map);

    //获取分包默认支付信息
    @POST("projectPayOrders/comPTtoP/forMy")
    Observable<BaseJson<PayInfoNew>> getSubpkgDefaultPayInfo(@QueryMap HashMap<String, String> map);

    //修改密码
    @FormUrlEncoded
    @POST("users/updatePassword/forMy")
    Observable<BaseJson> updatePwd(@FieldMap HashMap<String, String> map);

    //注册
    @FormUrlEncoded
    @POST("users/register")
    Observable<BaseJson<UserInfo>> register(@FieldMap HashMap<String, String> map);

    //忘记密码
    @FormUrlEncoded
    @POST("users/findPassword")
    Observable<BaseJson<UserInfo>> forgetPwd(@FieldMap HashMap<String, String> map);

    //登陆验证
    @POST("users/loginValidate")
    Observable<BaseJson> loginValidate(@QueryMap HashMap<String, String> map);

    //获取图片验证码
    @POST("-")
    Observable<BaseJson<ImageCodeBack>> toRequestImgCode(@QueryMap HashMap<String, String> map);

    /**
     * Declared with raw BaseJson and no payload type argument, so callers get no typed data back
     * from this call. Its map goes into the query string.
     */
    @POST("myCentre/verificationCode/forMy")
    Observable<BaseJson> verificationCode(@QueryMap HashMap<String, String> map);

    //我要反馈
    @POST("myCentre/submitMyOpinion/forMy")
    Observable<BaseJson> submitMyOpinion(@QueryMap HashMap<String, String> map);

    //获取公司技能标签
    @POST("comeng/comTags")
    Observable<BaseJson<ArrayList<WorkerType>>> getCompanySkills(@QueryMap HashMap<String, String> map);

    //更新经纬度
    @POST("job/updateLatitudeAndLongitude/forMy")
    Observable<BaseJson> updateLatLng(@QueryMap HashMap<String, String> map);

    //老带新活动开关
    @POST("page/activitySwitch")
    Observable<BaseJson<JsonObject>> getIsShowActivitys(@QueryMap HashMap<String, String> map);

    //获取活动列表
    @POST("page/getList")
    Observable<BaseJson<JsonArray>> getActivityInfo(@QueryMap HashMap<String, String> map);

    //获取活动详情
    @POST("page/details")
    Observable<BaseJson<JsonObject>> getActivityDetails(@QueryMap HashMap<String, String> map);

    //设置注册id
    @POST("users/setRegistorId/forMy")
    Observable<BaseJson> setRegistrationId(@QueryMap HashMap<String, String> map);

    //获取邀请结果
    @POST("friend/getFriendMessage/forMy")
    Observable<BaseJson<InviteResult>> getInviteResult(@QueryMap HashMap<String, String> map);

    //获取邀请记录列表
    @POST("friend/getFriendMessageList/forMy")
    Observable<BaseJson<ArrayList<InviteLogParent>>> getInviteListResult(@QueryMap HashMap<String, String> map);

    //qq登陆
    @POST("users/loginQQ")
    Observable<BaseJson<UserInfo>> loginQq(@QueryMap HashMap<String, String> map);

    //微信登陆
    @POST("users/loginWeixin")
    Observable<BaseJson<UserInfo>> loginWeixin(@QueryMap HashMap<String, String> map);

    //设置邀请码
    @POST("users/setreferrerRelation/forMy")
    Observable<BaseJson> setInviteCode(@QueryMap HashMap<String, String> map);

    //绑定邀请码
    @POST("users/setreferrerRelation/forMy")
    Observable<BaseJson> bindInviteCode(@QueryMap HashMap<String, String> map);

    //个人信息
    @POST("usersInfo/companyUserInfo/forMy")
    Observable<BaseJson<MineUserInfo>> getUserInfo(@QueryMap HashMap<String, String> map);

    //个人信息
    @POST("usersInfo/getUsersDetails")
    Observable<BaseJson<PersonalInfoLeft>> getPersonalInfo3(@QueryMap HashMap<String, String> map);

    //个人信息
    @POST("usersInfo/getUsers")
    Observable<BaseJson<PersonInfoHead>> getPersonalInfo2(@QueryMap HashMap<String, String> map);

    //个人信息（通过user_id获取）
    @POST("usersInfo/getUsersInfoById")
    Observable<BaseJson<UserInfo>> getUsersInfoById(@QueryMap HashMap<String, String> map);

    //修改公司标签
    @POST("comeng/saveTag/forMy")
    Observable<BaseJson> updateCompanyIntroductionNew(@QueryMap HashMap<String, Object> map);

    /**
     * The payload is parsed as a String, as with checkForDeleteCompanyAuthInfo,
     * verifyIsHavePayPassword and checkIsSignContract, so the value reaches callers as text that
     * they must compare or convert themselves.
     */
    @POST("comeng/companyStatus/forMy")
    Observable<BaseJson<String>> usersCompanyStatus(@QueryMap HashMap<String, String> map);

    //实名认证
    @POST("users/authUsers/forMy")
    Observable<BaseJson<String>> toCertificetion(@QueryMap HashMap<String, String> map);

    //添加运营者信息
    @POST("comeng/addComInfo/forMy")
    Observable<BaseJson> bindOperatorInfo(@QueryMap HashMap<String, String> map);

    //添加公司信息
    @POST("comeng/addCompany/forMy")
    Observable<BaseJson> bindCompanyInfo(@QueryMap HashMap<String, String> map);

    //工人评价
    @POST("evaluate/workerEvaluateList/forMy")
    Observable<BaseJson<ArrayList<EvaluateInfo>>> getPraiseInfo(@QueryMap HashMap<String, String> map);

    //工人评价
    @POST("evaluate/workerEvaluateList")
    Observable<BaseJson<ArrayList<EvaluateInfo>>> getUnloginPraiseInfo(@QueryMap HashMap<String, String> map);

    //项目组列表
    @POST("projectGroup/comPGJList/forMy")
    Observable<BaseJson<ArrayList<SelectOrder>>> getProjectGroupByWorkTypeId(@QueryMap HashMap<String, String> map);

    //查看合同
    @POST("users/lookContract/forMy")
    Observable<BaseJson<String>> getContract(@QueryMap HashMap<String, String> map);

    //首页消息中心
    @POST("msg/comHomePage/forMy")
    Observable<BaseJson<HomeMsgInfo>> homeMsgInfo(@QueryMap HashMap<String, String> map);

    //直接首页引导推送
    @POST("msg/prompt/getOne/forMy")
    Observable<BaseJson<Prompt>> promptGetOne(@QueryMap HashMap<String, String> map);

    //管家模式推送列表
    @POST("msg/prompt/getList/forMy")
    Observable<BaseJson<HomeMsgResponse>> promptGetList(@QueryMap HashMap<String, String> map);

    //公司员工操作列表
    @POST("comWork/comUserList/forMy")
    Observable<BaseJson<ArrayList<CompanyInviteInfo>>> getCompanyDoList(@QueryMap HashMap<String, String> map);

    //公司邀请列表
    @POST("comeng/inviteList/forMy")
    Observable<BaseJson<ArrayList<CompanyInviteItem>>> getCompanyInviteList(@QueryMap HashMap<String, String> map);

    //同意或者拒绝入职
    @POST("relation/updateInviteStatus/forMy")
    Observable<BaseJson> agreeOrRefused(@QueryMap HashMap<String, Object> map);

    //撤回入职邀请
    @POST("comWork/cancelInvite/forMy")
    Observable<BaseJson> cancelInvite(@QueryMap HashMap<String, Object> map);

    //撤回入职申请
    @POST("comWork/authAppQuit/forMy")
    Observable<BaseJson> outApplyDo(@QueryMap HashMap<String, Object> map);

    //驳回
    @POST("comWork/authApp/forMy")
    Observable<BaseJson> agreeOrRefuseds(@QueryMap HashMap<String, Object> map);

    //解除合作关系
    @POST("comWork/removeUsers/forMy")
    Observable<BaseJson> dismissRelation(@QueryMap HashMap<String, Object> map);

    //公司员工申请入职邀请
    @POST("comWork/inviteJoin/forMy")
    Observable<BaseJson> inviteJoinCompany(@QueryMap HashMap<String, Object> map);

    //工人邀请
    @POST("pt/addImTeam/forMy")
    Observable<BaseJson> addInTeam(@QueryMap HashMap<String, String> map);

    //项目邀请入组
    @POST("projectGroup/inviteJoin/forMy")
    Observable<BaseJson> joinInviter(@QueryMap HashMap<String, String> map);

    //同意项目合作
    @POST("projectMyTeam/saveProjectMyTeam/forMy")
    Observable<BaseJson> saveProjectMyTeam(@QueryMap HashMap<String, String> map);

    //申请加入公司
    @POST("comeng/applicationJoin/forMy")
    Observable<BaseJson> applyJoinCompany(@QueryMap HashMap<String, String> map);

    //搜索加入公司
    @POST("comeng/comList/forMy")
    Observable<BaseJson<ArrayList<SearchJoinCompanyInfo>>> getJoinCompanyList(@QueryMap HashMap<String, String> map);

    //获取充值二维码
    @POST("workPayOrders/unionPay/forMy")
    Observable<BaseJson<AppointPayCode>> getAppointPayCode(@QueryMap HashMap<String, String> map);

    //获取支付插件url
    @POST("workPayOrders/authCodePay/forMy")
    Observable<BaseJson<BankPayBack>> toPayByBank(@QueryMap HashMap<String, String> map);

    //获取支付插件url
    @POST("projectPayOrders/authCodePay/forMy")
    Observable<BaseJson<BankPayBack>> toSubpkgPay(@QueryMap HashMap<String, String> map);

    //获取绑定银行Id
    @POST("workPayOrders/bindPrivateBank/forMy")
    Observable<BaseJson<BindBankId>> getBindBankCodePrivate(@QueryMap HashMap<String, String> map);

    //获取绑定银行Id
    @POST("workPayOrders/comBankPublic/forMy")
    Observable<BaseJson<BindBankId>> getBindBankCodePublic(@QueryMap HashMap<String, String> map);

    //获取支付插件url
    @POST("workPayOrders/unionPay/forMy")
    Observable<BaseJson<BankCodeInfoBack>> getBankCodeInfo(@QueryMap HashMap<String, String> map);

    //获取添加银行卡所需住址等信息
    @POST("workPayOrders/addBank/forMy")
    Observable<BaseJson<AddBankInfoNew>> getAddBankInfo(@QueryMap HashMap<String, String> map);

    //获取当前页面是否有弹屏
    @POST("page/isShow/forMy")
    Observable<BaseJson<RedPkgInfo>> getActivityPop(@QueryMap HashMap<String, String> map);

    //获取分享图片
    @POST("page/getInvetePic/forMy")
    Observable<BaseJson<String>> getSharePic(@QueryMap HashMap<String, String> map);

    //获取分享信息
    @POST("friend/getMessage/forMy")
    Observable<BaseJson<ActivityShareInfo>> getShareInfo(@QueryMap HashMap<String, String> map);


    //获取首页管理数据
    @POST("projectGroup/comOrderCount/forMy")
    Observable<BaseJson<HomeManageInfo>> getHomeManageData(@QueryMap HashMap<String, String> map);

    //获取历史项目详情
    @POST("comeng/getCompanyHistoryParticulars/forMy")
    Observable<BaseJson<HistoryProjectDetail>> getHistoryProjectDetail(@QueryMap HashMap<String, String> map);

    //查询支行列表
    @POST("workPayOrders/linenumQuery/forMy")
    Observable<JsonObject> getSubBranchList(@QueryMap HashMap<String, String> map);

    //检查是否绑定设备
    @GET("facility/judge_equipment/forMy")
    Observable<BaseJson<JsonObject>> checkHadBindDevices(@QueryMap HashMap<String, String> paramsMap);

    //    获取接口链接
    @GET("facility/getHgEquipment")
    Observable<BaseJson<String>> getUrl(@QueryMap HashMap<String, String> paramsMap);

    //测试方法
    @GET("items/22?include[0]=provider&include[1]=meatTicketPlan")
    Observable<BaseJson> testRequest(@QueryMap ArrayMap<String, Object> paramsMap);

    //绑定设备
    @GET("facility/add_equipment/forMy")
    Observable<BaseJson<String>> bindDevice(@QueryMap HashMap<String, String> paramsMap);

    //检查是否绑定账号
    @GET("facility/judge_account/forMy")
    Observable<BaseJson<JsonObject>> checkHadBindAcount(@QueryMap HashMap<String, String> paramsMap);

    //绑定乐橙账号
    @GET("facility/add_account/forMy")
    Observable<BaseJson<String>> bindLechange(@QueryMap HashMap<String, String> paramsMap);

    //检查是否签过合同
    @POST("users/isContract/forMy")
    Observable<BaseJson<String>> checkIsSignContract(@QueryMap HashMap<String, String> map);

    //同意协议
    @POST("users/agreeProtocol/forMy")
    Observable<BaseJson<Object>> agreeProtocol(@QueryMap HashMap<String, String> map);

}
