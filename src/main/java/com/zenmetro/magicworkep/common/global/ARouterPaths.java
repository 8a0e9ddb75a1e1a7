/*
 * Holds the navigation target paths as string constants, each a slash-led path whose first segment
 * is a group name such as order, wallet or subpkg, followed by one or more further segments.
 * Fields of an interface are implicitly public, static and final, and these are compile-time
 * constants, so Java inlines them into the classes that read them; those classes must be rebuilt
 * after a value changes. No two constants here share a value. The group segment does not always
 * match the constant's name prefix, so read the value, not the name, to learn a target's group.
 */
package com.zenmetro.magicworkep.common.global;

public interface ARouterPaths {

    /**
     * The three web view paths differ only in the suffix of their last segment, so each variant is
     * a separate target and not an option of one path.
     */
    String COMMON_WEB = "/common/webview";
    String COMMON_WEB_JS = "/common/webview_js";
    String COMMON_WEB_NEW = "/common/webview_new";
    String COMMON_EXAMPLE = "/common/example";
    /**
     * Entries of the main group are spread through the interface: here, near the capture path,
     * beside the online-site and invite entries, and near the end. Search by value, not by
     * position, before adding a path, so that no two values clash.
     */
    String MAIN = "/main/map";
    String MAIN_SELECT_ADDRESS = "/main/selectAddress";
    /**
     * This last segment keeps capitals and ends in Activity; Java string equality is
     * case-sensitive, so a lowercase spelling would be a different value.
     */
    String ACTIVITY_ZXING = "/main/CaptureActivity";
    String USER_SETTING = "/user/setting";
    String USER_INFO = "/user/info";
    /**
     * Despite the USER_ prefix, the value sits in the mine group, not the user group.
     */
    String USER_INFO_SET = "/mine/user_info_set";
    String USER_ID_SETTING = "/user/idSetting";
    String BANK_SUB_BRANCH = "/bank/sub_branch";
    String EDIT_COMPANY_BASE = "/main/edit_company_base";
    String USER_CUSTOMER_SERVICES = "/user/customerServices";
    String USER_QUESTION_FEEDBACK = "/user/questionFeedback";
    String USER_ABOUT_US = "/user/aboutUs";
    String USER_REGISTER = "/user/register";
    String USER_LOGIN = "/user/login";
    String USER_COMPANY_BASIC_INFO = "/user/companyBasicInfo";
    /**
     * Its value begins with the whole value of USER_COMPANY_BASIC_INFO. A check by prefix would
     * therefore match both paths, while an equality check matches only one.
     */
    String USER_COMPANY_BASIC_INFO_1_0_1 = "/user/companyBasicInfo_1_0_1";
    String REGISTER_SELECT_ROLE = "/register/selectRole";
    String REGISTER_COMPANY_INFO = "/register/companyInfo";
    String REGISTER_LEGAL_PERSON_INFO = "/register/legalPersonInfo";
    String REGISTER_INPUT_INVITE_CODE = "/register/inputInviteCode";
    String LOGIN_FORGET_PWD = "/login/forgetPwd";
    String LOGIN_BIND_MOBILE = "/login/bindMobile";
    String LOGIN_INPUT_PWD = "/login/inputPwd";
    String USER_CHANGE_LOGINPWD = "/user/changeLoginPwd";
    String USER_CHANGE_PAYPWD = "/user/changePayPwd";
    /**
     * PDF_VIEWER has no USER_ prefix, yet its value falls in the user group.
     */
    String PDF_VIEWER = "/user/pdf_viewer";
    String USER_CHANGE_PAYPWD_INPUT = "/user/changePayPwdInput";
    /**
     * The value extends the value of USER_CHANGE_PAYPWD_INPUT by one character, which in turn
     * extends USER_CHANGE_PAYPWD, so these three paths share a prefix.
     */
    String USER_CHANGE_PAYPWD_INPUT2 = "/user/changePayPwdInput2";
    String USER_EDIT_COMPANY_INTRODUCE = "/user/editCompanyIntroduce";
    String USER_EDIT_COMPANY_INTRODUCE_NEW = "/user/editCompanyIntroduceNew";
    /**
     * The order group also carries worker, contact, clock-in and project targets, so a path about
     * workers or projects may live here rather than under worker or project.
     */
    String ADD_WORKER_BY_TEAM = "/order/add_worker_by_team";
    String ADD_TO_ORDER_BY_PHONE = "/order/addtoorder_byphone";
    String ADD_WORKER_BY_ORDER = "/order/add_worker_by_order";
    String MESSAGE_SESSION_LIST = "/message/sessionList";
    String MESSAGE = "/message/my";
    String MESSAGE_ORDER = "/message/order";
    String MESSAGE_SYSTEM = "/message/system";
    String USER_INVITE_FRIEND = "/user/inviteFriend";
    String USER_INVITE_FRIEND_LOG = "/user/inviteFriendLog";
    String ORDER = "/order/myOrder";
    String ORDER_DETAIL = "/order/detail";
    String ORDER_RELEASE = "/order/release";
    String ORDER_ADDRESS_SELECT = "/order/addressSelect";
    String ORDER_APPLY_WORK = "/order/applyWork";
    String ORDER_CANCEL = "/order/cancel";
    String ORDER_EVALUATE_LIST = "/order/evalateList";
    String ORDER_RECORDS = "/order/records";
    String ORDER_MOVE_PATH = "/order/movePath";
    String ORDER_PAY_DETAIL = "/order/payDetail";
    String ORDER_PAY_APPOINT = "/order/payDetail_appoint";
    String APPOINT_PAY_SHOW_LIST = "/order/appointPayShowList";
    String APPOINT_PAY_CHOICE_DAYS = "/order/appointPayChoiceDays";
    String ORDER_PAY_DETAIL_POSTPONE = "/order/payDetailPostpone";
    String ORDER_PAY_DETAIL_CANCEL = "/order/payDetailPostponeCancel";
    String ORDER_PAY_DETAIL_PROCEED = "/order/payDetailProceed";
    String ORDER_PAY_DETAIL_COMPENSATE = "/order/payDetailCompensate";
    String ORDER_PAY_RECORDS = "/order/payRecords";
    String ORDER_ATTENDANCE_LOG = "/order/AttendanceLog";
    /**
     * This path has three segments; the group is still order, and cost/detail is the remainder.
     * ORDER_COST_DETAIL_IN's value is this value plus "in".
     */
    String ORDER_COST_DETAIL = "/order/cost/detail";
    String ORDER_COST_DETAIL_IN = "/order/cost/detailin";
    String ORDER_CANCEL_DETAIL = "/order/cancelDetail";
    /**
     * The value is ORDER_CANCEL_DETAIL's value with "new" appended, with no separator.
     */
    String ORDER_CANCEL_DETAIL_NEW = "/order/cancelDetailnew";
    String ORDER_CHECKING_MANAGER = "/order/checkingManager";
    String ORDER_ATTENDANCE_MANAGER = "/order/attendancemanager";
    String ORDER_PPAY_RESULT = "/order/payResult";
    /**
     * The name has no ORDER_ prefix, yet the value falls in the order group.
     */
    String CONTACTS_LIST = "/order/contacts_list";
    String MULTI_WORKER_CLOCKIN_SET = "/order/multi_worker_clockin_set";
    String WORKER_CLOCKIN_SET = "/order/worker_clockin_set";
    String WORKER_CLOCKIN_HISTORY = "/order/worker_clockin_history";
    /**
     * The worker group continues further down with two more entries whose names begin with
     * COMPANY_ and WORKER_.
     */
    String WORKER_INFO = "/worker/info";
    String WORKER_EXPERIENCE = "/worker/experience";
    String WORKER_PEOPLE_MANAGER = "/worker/peopleManager";
    String WORKER_DISSMISSAL = "/worker/dismissal";
    String WORKER_EVALUATE = "/worker/evaluate";
    String WORKER_EVALUATELIST = "/worker/evaluateList";
    String WORKER_PROBATION_UNQUALIFIED = "/worker/probationUnqualified";
    String WORKER_SEE_RESULT_DETAIL = "/worker/seeWorkResultDetail";
    String WORKER_INVITE_JOIN = "/worker/InviteJoin";
    /**
     * From here through PROJECT_MONTHLY_STATISTICS, names mention projects or work, but every
     * value is in the order group.
     */
    String ADD_WORK_PROJECT = "/order/add_work_project";
    String SELECT_PROJECT_LIST = "/order/select_project_list";
    String PROJECT_WORK_HISTORY = "/order/project_work_history";
    String PROJECT_WORKER_INFO = "/order/project_worker_info";
    String INVITE_WORK_PROJECT_WORKER = "/order/invite_worker";
    String CREATE_WORK_PROJECT_SUCCESS = "/order/create_work_project_success";
    String ORDER_PROJECT = "/order/project";
    String ORDER_PROJECT_SETTING = "/order/project_setting";
    String ORDER_PROJECT_EDIT = "/order/project_edit";
    String ORDER_PROJECT_LIST = "/order/project_list";
    String WORK_PROJECT_CUMULATIVE = "/order/work_project_cumulative";
    String PROJECT_MONTHLY_STATISTICS = "/order/project_monthly_statistics";
    /**
     * Only these two constants use the project group.
     */
    String ADD_OR_EDIT_PROJECT_HISTORY = "/project/history_add_or_edit";
    String SHOW_HISTORY_PROJECT = "/project/show_history_project";
    String ONLINE_SITE_SHOW = "/main/OnlineSiteActivity";// 获取在线状况
    String WORKS_SHOW = "/main/WorksActivity";// 获取作业证明
    String MAIN_MULTI_SEARCH = "/main/multi_search";
    String MAIN_INVITE_TEAM = "/main/invite_team";// 招募团队
    String MAIN_INVIT_WORKER = "/main/invite_worker";
    /**
     * The only constant in the search group.
     */
    String SEARCH_WORKER = "/search/worker";
    /**
     * The name has no USER_ prefix, but the value is in the user group.
     */
    String CERTIFICATION = "/user/certification";
    String USER_PAY_CANCEL_LIST = "/user/pay_cancel_list";
    /**
     * Company-group entries are split into blocks: this one, the creator, admin and join-search
     * entries below, and the closing block of company entries.
     */
    String ADD_STAFF = "/company/add_staff";
    String USER_STAFFS_MANAGER = "/company/staffs_manager";
    String CHANGE_WAGES = "/company/change_wages";
    String CHANGE_WAGES_HISTORY = "/company/change_wages_history";
    String CHANGE_WAGES_DETAIL = "/company/change_wages_detail";
    String WAGE_STATEMENT_ALL = "/wage/statement_all";
    String WAGE_STATEMENT_APPOINT = "/wage/statement_appoint";
    String WAGE_STATEMENT_WORKER = "/wage/statement_worker";
    String CREAT_OR_JOIN_COMPANY_TEAM = "/company/creatorjoin";
    /**
     * The name starts with COMPANY_, but the value is in the worker group.
     */
    String COMPANY_WORKER_MANAGER = "/worker/company_worker_manager";
    String WORKER_COMPANY_OPS = "/worker/worker_company_ops";
    String SUPER_ADMIN_CHANGE = "/company/admin_change";
    /**
     * Some wallet values use capitals, such as BankCardManager, and must be copied exactly,
     * because equality is case-sensitive.
     */
    String WALLET_WITHDRAW_MONEY = "/wallet/withdrawMoney";
    String WALLET_MY_WALLET = "/wallet/myWallet";
    String WALLET_MY_BALANCE = "/wallet/myBalance";
    String WALLET_MY_REWARD = "/wallet/myReward";
    String WALLET_MY_REWARD_DETAIL = "/wallet/rewardDetail";
    String WALLET_MY_REWARD_LIST = "/wallet/myRewardList";
    String WALLET_BANK_CARD_MANAGER = "/wallet/BankCardManager";
    String WALLET_INPUT_PAY_PWD = "/wallet/inputPayPwd";
    String WALLET_ADD_BANK_CARD = "/wallet/addBankCard";
    String WALLET_ISSUING_BANK = "/wallet/issuingBank";
    String WALLET_PAY_COMMON_DETAIL = "/wallet/payCommonDetail";
    String WALLET_WITHDRAW_DETAIL = "/wallet/withdrawDetail";
    String WALLET_REFUND_DETAIL = "/wallet/refundDetail";
    String WALLET_MY_INTEGRATION = "/wallet/myIntegration";
    /**
     * Only these three constants use the operator group, and they sit apart from the company
     * entries around them.
     */
    String CREATE_ENGINEERING_TEAM = "/operator/creatteam";//创建工程队
    String OPERATOR_INFO_SHOW = "/operator/info_show";//机械信息展示
    String OPERATOR_CREATE = "/operator/creat";//创建机械
    String JOIN_COMPANY_SEARCH = "/company/joinsearch";//搜索公司

    /**
     * 表格导出
     */
    String FORM_EXPORT = "/mine/form_export";
    /**
     * The value is FORM_EXPORT's value plus "_history", so the two share a prefix.
     */
    String FORM_EXPORT_HISTORY = "/mine/form_export_history";
    String TEAMS_MANAGE = "/mine/teams_manage";
    String WORK_RECORD_MANAGE = "/mine/work_record_manage";


    // 自由人
    String SUBPKG_SELECT_TYPE = "/subpkg/select_type";// 选取服务类型

    /**
     * Every SUBPKG_ constant has a value in the subpkg group, but the last segment is not always
     * the name in lowercase; SUBPKG_COMMIT_SUCCESS, for example, ends in plan_commit_success.
     */
    String SUBPKG_MY_PLAN_DETAILS = "/subpkg/my_plan_details";// 我的计划详情
    String SUBPKG_PROJECT_MANAGER = "/subpkg/project_manager";// 我的任务
    String SUBPKG_TEAM_MANAGER = "/subpkg/team_manager";// 团队管理
    String SUBPKG_BUSINESS_CHANGE = "/subpkg/business_change";// 商务变更
    String SUBPKG_WITHDRAW_LIST = "/subpkg/withdraw_list";// 申请付款列表
    String SUBPKG_PRAISE = "/subpkg/praise";// 好评表
    String SUBPKG_CHECK_APPLY = "/subpkg/check_apply";// 审核申请列表
    String SUBPKG_PROGRESS_ADJUST = "/subpkg/progress_adjust";// 进度调整
    String SUBPKG_CHANGE_APPLY = "/subpkg/change_apply";// 商变申请
    String SUBPKG_PAY_HISTORY = "/subpkg/pay_history";// 历史账单
    String SUBPKG_PRAISE_SUCCESS = "/subpkg/praise_success";// 提交好评成功
    String SUBPKG_PAY = "/subpkg/pay";// 付款
    String SUBPKG_COMMIT_SUCCESS = "/subpkg/plan_commit_success";// 计划提交成功
    String SUBPKG_PAY_MANAGER = "/subpkg/pay_manager";// 付款管理
    String SUBPKG_MY_CHANGE_DETAIL = "/subpkg/my_change_detail";// 商变详情
    String SUBPKG_FIND_PROJECT = "/subpkg/findproject";// 查找项目
    String SUBPKG_FIND_TEAM = "/subpkg/findteam";// 查找团队
    /**
     * This value is a prefix of SUBPKG_PROJECT_DETAILS_T's value, which is in turn a prefix of
     * SUBPKG_PROJECT_DETAILS_T_FINISHED's value ending in _tf.
     */
    String SUBPKG_PROJECT_DETAILS = "/subpkg/project_details";
    String SUBPKG_PROJECT_DETAILS_T = "/subpkg/project_details_t";// 项目详情
    String SUBPKG_PLAN_DETAILS = "/subpkg/plan_details";// 计划详情
    String SUBPKG_PLAN_COMMIT = "/subpkg/plan_commit";// 提交计划
    String SUBPKG_BANK_CODE_INPUT = "/subpkg/bank_code_input";// 输入银行卡
    String SUBPKG_SURE_COMPELETED = "/subpkg/sure_compeleted";// 确认完工
    String SUBPKG_PAY_COMPELETED = "/subpkg/pay_compeleted";// 付款完成
    String SUBPKG_PAY_MENTION = "/subpkg/pay_mention";// 付款提醒
    String SUBPKG_PAY_DETAIL = "/subpkg/pay_detail";// 付款详情
    String SUBPKG_ACOUNT_COMMIT_CHECK = "/subpkg/acount_commit_check";// 付款审核中
    String SUBPKG_PAY_REFUND = "/subpkg/pay_refund";// 退款申请
    String SUBPKG_END_COOPERATION = "/subpkg/end_cooperation";// 结束合作

    String SUBPKG_PROGRESS_MANAGER = "/subpkg/progress_manager";// 进度管理
    String SUBPKG_PROJECT_DETAILS_T_FINISHED = "/subpkg/project_details_tf";// 进度管理详情
    String SUBPKG_PRAISE_DETAIL = "/subpkg/praise_detail";// 好评详情
    /**
     * The value extends SUBPKG_CHANGE_APPLY's value with "_check", not SUBPKG_PROGRESS_ADJUST's,
     * so it groups by value with the change-apply path.
     */
    String SUBPKG_PROGRESS_ADJUST_CHECK = "/subpkg/change_apply_check";// 进度调整-审核
    String SUBPKG_BRM = "/subpkg/brm";// 供应商功能介绍
    String SUBPKG_ORDER_CORRELATIONS = "/subpkg/order_correlations";// 订单关联
    String SUBPKG_KEEP_ACCOUNTS = "/subpkg/keep_accounts";// 记账
    String SUBPKG_KEEP_ACCOUNTS_DETAIL = "/subpkg/keep_accounts_detail";// 记账详情
    String SUBPKG_COMPANY_INFO = "/subpkg/company_info";// 完善信息
    String SUBPKG_JOINED_TEAMS = "/subpkg/joined_teams";// 加入的团队
    String SUBPKG_PROJECT_COLLECTED = "/subpkg/project_collected";// 收藏的项目
    String SUBPKG_PROJECT_HISTORY = "/subpkg/project_history";// 历史完工项目(eps)
    String SUBPKG_COMPANY_SKILLS = "/subpkg/company_skills";// 公司擅长
    String SUBPKG_ACCOUNTS_HISTORY = "/subpkg/accounts_history";// 付款历史账单
    String SUBPKG_OPERATION_HISTORY = "/subpkg/operation_history";// 操作历史
    String SUBPKG_OPERATION_DETAIL = "/subpkg/operation_detail";// 操作详情
    String SUBPKG_PROJECT_DES = "/subpkg/project_des";// 项目描述(eps)
    String SUBPKG_PLAN_DES = "/subpkg/plan_des";// 计划描述(eps)

    /**
     * This value's last segment is also used in the operator group; the group segment keeps the
     * two apart.
     */
    String COMPANY_INFO_SHOW = "/company/info_show";// 企业资料展示
    String APPLY_IN_COMPANY_LIST = "/company/apply_in_list";// 入职申请展示
    String COMPANY_INVITE_IN_LIST = "/company/invitelist";// 邀请入职
    String COMPANY_QUALIFICATION_CERTIFICATE = "/company/qualification_certificate";// 公司资质证书

    /**
     * This is a further main-group entry, placed after the company block.
     */
    String BIND_LECHANGE = "/main/bind_lechange";//绑定乐橙接口

}
