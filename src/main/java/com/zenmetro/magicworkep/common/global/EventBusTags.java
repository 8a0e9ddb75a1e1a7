/*
 * Lists the string tags that name events posted and received between screens. The value, not the
 * name, is what tells one tag from another.
 */
package com.zenmetro.magicworkep.common.global;

public interface EventBusTags {


    /**
     * The values mix snake_case and camelCase, so each must be spelled exactly as written here.
     */
    String TAG_WORK_SELECT = "tag_work_select";
    String TAG_GO_WORK = "tag_go_work";
    String TAG_PROJECT_DES = "tag_project_des";
    String TAG_PLAN_DES = "tag_plan_des";
    String EDIT_PROJECT_SUCCESS = "editProjectSuccess";
    String PROJECT_INFO = "projectInfo";

    String SELECT_ADDRESS = "selectAddress";
    String SELECT_ADDRESS_PROJECT_EDIT = "selectAddress_project_edit";
    String HOME_MSG_COUNT = "home_msg_count";
    String OPEN_DRAWER = "openDrawer";
    String PUSH = "push";
    String CHECK_Pay_PWD = "checkPayPwd";
    String SERVICE_UPDATE = "service_update";
    String CHANGE_PWD = "changePwd";
    String IM_APPLY_IN_SUCCESS = "im_apply_in_success";
    String LOGIN_SUCCESS = "login_success";
    String DISMISSAL_WORKER = "dismissalWorker";
    String LOGIN_CONFLICT = "loginCoonflict";
    String UPDATE_LEADER_COMMISSION_SALARY="updateLeaderCommissionSalary";
    String UPDATE_REMARK="updateRemark";
    String CLOSE_COMPANY_INFO="close_company_info";
    /**
     * Holds the same string as CLOSE_COMPANY_INFO, so the two names stand for one tag and cannot
     * be told apart by value.
     */
    String CLOSE_TEAM_CREATE="close_company_info";
    String RELOAD_BANK_LIST ="reload_bank_list";


    // 提醒进场承包商同意或不同意进场申请
   String EB_FIND_PRO_APPLING_REFRESH = "eb_find_pro_appling_refresh";
  // 提交完善进场信息后刷新界面
   String EB_FIND_PRO_APPLY_SUCCESS = "eb_find_pro_apply_success";
  // 进场承包商确认付款后刷新界面
   String EB_FIND_PRO_SEND_REFRESH = "eb_find_pro_send_refresh";
  // 评论分包后刷新页面
   String EB_FIND_PRAISE_FINISH_REFRESH = "eb_find_praise_finish_refresh";
   // 结束业务操作之后刷新
   String EB_SUBPKG_OVER_PRO = "eb_find_end_opera";

  //提示团队是否同意付款请求
  String EB_FIND_TEAM_SURE_SUCCESS = "eb_find_team_sure_success";

  //团队邀请加入项目，刷新
  String SUBPKG_INVITE_JOIN = "subpkg_invite_join";
}
