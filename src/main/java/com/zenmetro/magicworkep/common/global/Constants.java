/*
 * Gathers stage flags, stored-key names, page size, fixed web addresses and a status-label table
 * as interface constants, all implicitly public, static and final.
 */
package com.zenmetro.magicworkep.common.global;

public interface Constants {


    /**
     * Of the four stage flags, only IS_RELEASE is true. These are inlined compile-time constants,
     * so switching stage means editing them here and rebuilding.
     */
    boolean IS_DEV = false;
    boolean IS_TEST = false;
    boolean IS_PRE = false;
    boolean IS_RELEASE = true;
    boolean IS_TAG  = false;
    boolean IS_SHOW_CHAT = false;


    String IS_NOT_FIRST_OPEN = "firstOpen";
    String IS_NOT_FIRST_OPEN_MAIN = "firstOpenMain";
    String HAD_SHOW_COVER = "hadShowCover";
    String HAD_BIND_LC_ACCOUNT = "had_bind_lc_account";
    String IS_AGREEMENT_OPEN = "is_agreement_open";//是否开启用户协议
    /**
     * IS_OLD holds the same string as IS_VIP, so both names address one stored entry.
     */
    String IS_OLD = "isVip";

    //用户相关
    String USER_NAME = "userName";
    String USER_PHONE= "phoneNum";
    String USER_ID = "userId";
    String IS_VIP = "isVip";
    String USER_REALNAME = "userRealName";
    String USER_IDCARD = "userIdcard";
    String USER_IM_ID = "imId";
    String USER_IM_TOKEN = "imToken";
    String ROLE = "role";
    String JSESSIONID = "jsessionid";
    String SOLEID = "soleId";
    String COM_ID = "comId";
    String COM_TYPE = "comType";
    String IS_SIGN_CONTRACT = "isSignContract";
    String ISAUTH = "isAuth";
    String COMPANY_STATUS = "companyStatus";
    String INVITE_CODE = "inviteCode";
    String COMPANY_NAME = "companyName";
    String ISAGREEDPROTOCOL  = "isAgreedProtocol";
    String USER_REMARKNAME = "remarkName";
    String USER_QQ_ID  = "qqId";
    String USER_WX_ID = "wxId";


    /**
     * With 10 per page, 25 items take three pages, and the last page holds 5.
     */
    int PAGE_SIZE = 10;
    String SHOW_ACTIVITY = "http://protocols.vendor.example/operationalActivitiesH5_app/index.html";
    String SHOW_AGREEMENT_INFO = "file:///android_asset/user_agreement_info.html";
    String SHOW_SUBPKG_RULE = "http://protocols.vendor.example/pingtaiRu.html";
    String ABOUT_US_URL = "file:///android_asset/www/about.html";


    String WORKER_IN_INFO_URL = "file:///android_asset/worker_in_info.html";


    /**
     * There is no trailing slash, so a relative image path appended to this value needs its own
     * leading slash.
     */
    String IMAGE_URL = "http://images.vendor.example";

    /**
     * Only a file name, with no scheme or folder, unlike the full addresses around it.
     */
    String RULE_DETAIL = "rule_detail1.html";
    String ADD_BANK_URL = "file:///android_asset/addbank.html";

    String URL_TO_SIGN = "http://protocols.vendor.example/signH5_app/index.html?isShowBtn=false";
    String BRM_INFO_URL = "http://protocols.vendor.example/brm_manage_info.html";
    /**
     * These addresses already carry a query string, so any further parameter must be joined with &
     * rather than ?.
     */
    String WITHDRAW_INFO_URL = "http://protocols.vendor.example/ep_withdraw_info.html?type=2&role=1";
    String WITHDRAW_INFO_URL_FOR_TEAM = "http://protocols.vendor.example/withdraw_info.html?type=2&role=5";
    String PAY_INFO_URL = "http://protocols.vendor.example/pay_info.html";
    String REWARD_HOW_GET_URL = "http://protocols.vendor.example/reward_how_get.html?useType=1";
    String REWARD_WITHDRAW_RULES_URL = "http://protocols.vendor.example/reward_withdraw_rules.html?type=1&role=5";

    /**
     * Labels are read by index 0 to 3; for example, index 1 gives the under-review label. Any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    String[] AUDIT_STATUS = new String[]{"未提交企业资料", "审核中", "审核失败", "审核通过"};



}
