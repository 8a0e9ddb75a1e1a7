/*
 * Keeps the signed-in user's session and profile as strings in SpUtils preferences, plus a cached
 * company object in ACache, and works out the role and login checks from those stored values.
 * saveUserInfo fills the store after login, getters and setters read or change single keys, and
 * logout and logoutToLogin wipe the store but keep the phone number, then move on through ARouter.
 * Role strings "1", "5" and "4" mean company, operator and staff, and any other value counts as no
 * role. It also wraps UMeng sign-in for QQ and WeChat and shows the login-conflict dialog.
 */
package com.zenmetro.magicworkep.common.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.common.data.entity.CompanyBasicInfo;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.common.utils.ACache;
import com.zenmetro.magicworkep.common.utils.SpUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginHelper {
    /**
     * The result of getRole; ROLE_NULL covers any stored role other than "1", "5" or "4",
     * including the "0" that is saved when the role is missing.
     */
    public enum ROLE {
        ROLE_COMPANY,
        ROLE_OPERATOR,
        ROLE_STAFF,
        ROLE_NULL,
    }

    /**
     * Copies each login field into its preference key and overwrites earlier values, including the
     * device soleId created by AppConfigHelper.
     */
    public static void saveUserInfo(UserInfo result) {
        SpUtils.getInstance().put("soleId", result.getSoleId());
        SpUtils.getInstance().put("phoneNum", result.getMobile());
        SpUtils.getInstance().put("userName", result.getName());
        SpUtils.getInstance().put("remarkName", result.getRemarkName());
        SpUtils.getInstance().put("jsessionid", result.getSessionId());
        // A null role is saved as "0", which isCompany, isOperator and isStaff all reject, so
        // getRole then returns ROLE_NULL.
        SpUtils.getInstance().put("role", result.getRole() == null ? "0" : result.getRole());
        SpUtils.getInstance().put("inviteCode", result.getInviteCode());
        SpUtils.getInstance().put("wxId", result.getWeixinUnionid());
        SpUtils.getInstance().put("qqId", result.getQqUnionid());
        SpUtils.getInstance().put("userId", result.getId());
        SpUtils.getInstance().put("comId", result.getComId());
        SpUtils.getInstance().put("comType", result.getComType());
        SpUtils.getInstance().put("isAuth", result.getIsAuth());

        SpUtils.getInstance().put("isVip", result.getIsSuperUser());
        SpUtils.getInstance().put("isVip", result.getIsOld());
        // 是否同意过服务协议
        SpUtils.getInstance().put("isAgreedProtocol", result.getIsAgreedProtocol());
        // The IM values are written only when they are not empty, so an empty value from the
        // server leaves the one stored before in place.
        if (!TextUtils.isEmpty(result.getImId())) {
            SpUtils.getInstance().put("imId", result.getImId());
        }
        if (!TextUtils.isEmpty(result.getImToken())) {
            SpUtils.getInstance().put("imToken", result.getImToken());
        }
    }

    /**
     * 是否同意服务协议
     */
    public static int getIsAgreedProtocol() {
        // Returns 0 when the key has never been written.
        return SpUtils.getInstance().getInt("isAgreedProtocol", 0);
    }

    public static void updateIsAgreedProtocol(int isAgreedProtocol) {
        SpUtils.getInstance().put("isAgreedProtocol", isAgreedProtocol);
    }

    /**
     * 微信ID
     */
    public static String getWXID() {
        return SpUtils.getInstance().getString("wxId");
    }

    /**
     * QQ ID
     */
    public static String getQQId() {
        return SpUtils.getInstance().getString("qqId");
    }


    /**
     * IM Token
     */
    public static String getImToken() {
        return SpUtils.getInstance().getString("imToken");
    }

    /**
     * IM ID
     */
    public static String getImId() {
        return SpUtils.getInstance().getString("imId");
    }

    public static String getUserId() {
        return SpUtils.getInstance().getString("userId");
    }

    public static String getComId() {
        return SpUtils.getInstance().getString("comId");
    }

    public static String getComType() {
        return SpUtils.getInstance().getString("comType");
    }

    public static void setComType(String comType) {
        SpUtils.getInstance().put("comType", comType);
    }

    public static void setShowCover(String hadShowCover) {
        // Uses the "system" preferences instance, not the default instance that logout and
        // logoutToLogin clear.
        SpUtils.getInstance("system").put("hadShowCover", hadShowCover);
    }

    public static boolean hadShowCover() {
        // True only for the exact string "1".
        return SpUtils.getInstance("system").getString("hadShowCover").equals("1");
    }

    public static String getUserRealName() {
        return SpUtils.getInstance().getString("userRealName");
    }

    public static void setUserRealName(String userRealName) {
        SpUtils.getInstance().put("userRealName", userRealName);
    }

    public static String getUserIDcard() {
        return SpUtils.getInstance().getString("userIdcard");
    }

    public static void setUserIDcard(String userIDcard) {
        SpUtils.getInstance().put("userIdcard", userIDcard);
    }

    public static String getPhone() {
        return SpUtils.getInstance().getString("phoneNum");
    }

    public static void setPhone(String phone) {
        SpUtils.getInstance().put("phoneNum", phone);
    }

    public static void setCompanyName(String name) {
        SpUtils.getInstance().put("companyName", name);
    }

    public static String getCompanyName() {
        return SpUtils.getInstance().getString("companyName");
    }

    public static void setRemarkName(String remarkName) {
        SpUtils.getInstance().put("remarkName", remarkName);
    }

    public static String getRemarkName() {
        return SpUtils.getInstance().getString("remarkName");
    }


    public static void setStatus(String status) {
        SpUtils.getInstance().put("companyStatus", status);
    }

    public static String getStatus() {
        return SpUtils.getInstance().getString("companyStatus");
    }

    public static void setUserInfo(Context context, CompanyBasicInfo info) {
        // Cached by ACache under "user_company_info"; logout removes this entry, but logoutToLogin
        // does not.
        ACache.get(context).put("user_company_info", info);
    }


    public static CompanyBasicInfo getUserInfo(Context context) {
        return (CompanyBasicInfo) ACache.get(context).getAsObject("user_company_info");
    }

    public static boolean isOldUser() {
        return SpUtils.getInstance().getString("isVip").equals("1");
    }

    public static void setIsOldUser(String isVip) {
        SpUtils.getInstance().put("isVip", isVip);
    }


    public static boolean isSignContract() {
        return SpUtils.getInstance().getString("isSignContract").equals("1");
    }

    public static String getIsSignContract() {
        return SpUtils.getInstance().getString("isSignContract");
    }

    public static void setIsSignContract(String isSignContract) {
        SpUtils.getInstance().put("isSignContract", isSignContract);
    }

    public static Boolean hadAuth() {
        return SpUtils.getInstance().getString("isAuth").equals("1");
    }

    public static void setAuth(String isAuth) {
        SpUtils.getInstance().put("isAuth", isAuth);
    }


    /**
     * Example: a stored role of "5" fails isCompany and passes isOperator, so this returns
     * ROLE_OPERATOR.
     */
    public static ROLE getRole() {
        if (isCompany()) {
            return ROLE.ROLE_COMPANY;
        }
        if (isOperator()) {
            return ROLE.ROLE_OPERATOR;
        }
        if (isStaff()) {
            return ROLE.ROLE_STAFF;
        }
        return ROLE.ROLE_NULL;
    }

    public static void setRole(String role) {
        SpUtils.getInstance().put("role", role);
    }

    public static Boolean isCompany() {
        return SpUtils.getInstance().getString("role").equals("1");
    }

    //是企业或者是（员工 && 所属类型为企业）
    public static Boolean isInCompany() {
        // Example: role "4" with comType "1" gives true; role "4" with comType "5" gives false
        // here but true in isInTeam.
        return SpUtils.getInstance().getString("role").equals("1") || (isStaff() && getComType().equals("1"));
    }

    //是运营团队或者是（员工 && 所属类型为运营团队）
    public static Boolean isInTeam() {
        return SpUtils.getInstance().getString("role").equals("5") || (isStaff() && getComType().equals("5"));
    }

    public static Boolean isOperator() {
        return SpUtils.getInstance().getString("role").equals("5");
    }

    public static Boolean isStaff() {
        return SpUtils.getInstance().getString("role").equals("4");
    }

    public static String getName() {
        return SpUtils.getInstance().getString("userName");
    }


    public static void logout(Context context) {
        // The phone number is read before clear() so it can be written back and survive the wipe.
        String phoneNum = getPhone();
        SpUtils.getInstance().clear();
        SpUtils.getInstance().put("phoneNum", phoneNum);
        // An empty jsessionid makes isLogin return false.
        SpUtils.getInstance().put("jsessionid", "");
        ACache.get(context).remove("user_company_info");
        // ArmsUtils.killAll runs before the navigation, so the /main/map route opened next is not
        // closed along with the rest.
        ArmsUtils.killAll();
        UIUtilsKt.setJpushRegisterId("0");

        ARouter.getInstance().build("/main/map").navigation();
    }

    /**
     * Unlike logout, this also removes the QQ and WeChat authorization through UMeng and opens the
     * login route, but it keeps the ACache company entry and writes no jsessionid.
     */
    public static void logoutToLogin(Activity mContext) {
        String phoneNum = getPhone();
        SpUtils.getInstance().clear();
        SpUtils.getInstance().put("phoneNum", phoneNum);
        deleteOauth(mContext, SHARE_MEDIA.QQ);
        deleteOauth(mContext, SHARE_MEDIA.WEIXIN);
        ArmsUtils.killAll();
        UIUtilsKt.setJpushRegisterId("0");
        ARouter.getInstance().build("/user/login").navigation();
    }

    public static void deleteOauth(Activity mContext, SHARE_MEDIA share_media) {
        // Passes a null listener, so the result of removing the authorization is not reported
        // back.
        UMShareAPI.get(mContext).deleteOauth(mContext, share_media.toSnsPlatform().mPlatform, null);
    }

    /**
     * For QQ it only runs the OAuth check with the caller's listener. For WeChat it runs the check
     * and, when that completes, fetches the user profile with the same listener, passing errors
     * and cancels on. Other platforms fall to default, and the listener is never called.
     */
    public static void getPlatformInfo(Activity mContext, SHARE_MEDIA shareMedia, UMAuthListener umAuthListener) {
        switch (shareMedia) {
            case QQ:
                UMShareAPI.get(mContext).doOauthVerify(mContext, shareMedia, umAuthListener);
                break;
            case WEIXIN:
                UMShareAPI.get(mContext).doOauthVerify(mContext, shareMedia, new UMAuthListener() {
                    // onStart is not passed on to the caller's listener.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // The profile result reaches the caller through umAuthListener; the auth
                        // map from this step is not passed on.
                        UMShareAPI.get(mContext).getPlatformInfo(mContext, shareMedia, umAuthListener);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        umAuthListener.onError(share_media, i, throwable);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        umAuthListener.onCancel(share_media, i);
                    }
                });
                break;
            default:
                break;
        }
    }

    public static boolean isLogin() {
        // Logged in means a non-empty jsessionid is stored; saveUserInfo sets it and logout blanks
        // it.
        return !TextUtils.isEmpty(SpUtils.getInstance().getString("jsessionid"));
    }

    /**
     * 首页加载网络
     */
    public static boolean homeRequest() {
        // Example: logged in, role "4", status "pending": the first branch fails, but getRole
        // gives ROLE_STAFF, so the result is true. Role "0" gives false with any status, because
        // isInTeam and isInCompany also need role "1", "5" or "4".
        return isLogin() &&
                (
                        ("success".equals(getStatus()) && (isInTeam() || isInCompany())) ||
                                getRole() != ROLE.ROLE_NULL
                );
    }

    /**
     * The first button only closes the dialog; the second opens the /user/login route and then
     * closes it. No session data is cleared here.
     */
    public static void showLoginConflict(Activity mActivity) {
        new QMUIDialog.MessageDialogBuilder(mActivity)
                .setTitle("提示")
                .setMessage("您的账号已在异地登陆!")
                .addAction("知道了", (dialog, index) ->
                        dialog.dismiss())
                .addAction(0, "重新登陆", 2, (dialog, index) -> {
                    ARouter.getInstance().build("/user/login").navigation();
                    dialog.dismiss();
                })
                .show();
    }
}
