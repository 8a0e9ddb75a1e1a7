/*
 * Reads device facts (language, available locales, OS release, model, brand, device ID) and opens
 * the phone and SMS screens through Android intents. The private-call flow runs toCall →
 * privateCall → openCallDialog. toCall shows a confirm dialog on either base activity type, and
 * its right button calls privateCall. privateCall asks UIUtilsKt.getCallPhoneNumAndCall for a
 * number, sends its loading and message callbacks back to the same activity, and opens the dialer
 * only for a non-empty result. The intent launchers swallow every exception, so a missing handler
 * app fails without notice.
 */
package com.zenmetro.magicworkep.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.base.MySupport2Activity;
import com.zenmetro.magicworkep.app.base.MySupportActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 手机信息获取
 */

public class SystemUtils {

    //获取系统语言
    public static String getSystemLanguage() {
        // Returns only the language code of the default locale, such as "zh" or "en", without the
        // region.
        return Locale.getDefault().getLanguage();
    }

    //所支持的语言集合
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    //获取当前系统版本
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    //获取手机型号
    public static String getSystemModel() {
        return Build.MODEL;
    }

    //获取手机厂商
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    //获取手机IMEI
    public static String getIMEI(Context context) {
        // Callers get three outcomes: "" when READ_PHONE_STATE is not granted, null when there is
        // no TelephonyManager or a SecurityException is thrown, and otherwise whatever getDeviceId
        // returns, which may itself be null.
        TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephonyMgr != null) {
            // Check whether the permission is already granted or not.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission
                    .READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            } else {
                try {
                    // getDeviceId can still throw SecurityException after the permission check
                    // passes, and that case becomes null rather than a crash.
                    return mTelephonyMgr.getDeviceId();
                } catch (SecurityException e) {
                    return null;
                }
            }
        }
        return null;
    }

    //拨打电话（跳转到拨号界面，用户手动点击拨打）
    public static void openCallDialog(Context context, String phone_num) {
        try {
            // ACTION_DIAL needs no CALL_PHONE permission because it only fills in the dialer. The
            // number is appended as-is, so "13800000000" becomes tel:13800000000.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone_num)));
        } catch (Exception e) {

        }
    }

    /**
     * 联系他
     *
     * @param context
     * @param num
     */
    public static void toCall(Context context, String num) {
        // A null or empty number returns before any dialog is shown.
        if (TextUtils.isEmpty(num)) {
            return;
        }
        // Only these two activity types get the dialog, with identical branches, so any other
        // Context, such as the application context, does nothing.
        if (context instanceof MySupportActivity) {
            ((MySupportActivity) context).showDialog("提示", "手机号码隐私中\n对方看不到您的真实号码",
                    "取消", "确定", new DialogUtil.ClickDialog() {
                        @Override
                        public void right() {
                            // The value is passed on as privateCall's targetUserId. The number
                            // actually dialed is the one getCallPhoneNumAndCall returns, not num
                            // itself.
                            SystemUtils.privateCall(context, num);
                        }

                        @Override
                        public void left() {

                        }
                    });
        } else if (context instanceof MySupport2Activity) {
            ((MySupport2Activity) context).showDialog("提示", "手机号码隐私中\n对方看不到您的真实号码",
                    "取消", "确定", new DialogUtil.ClickDialog() {
                        @Override
                        public void right() {
                            SystemUtils.privateCall(context, num);
                        }

                        @Override
                        public void left() {

                        }
                    });
        }
    }

    public static void privateCall(Context context, String targetUserId) {
        // Four callbacks follow in order: show loading, show a message, hide loading, and handle
        // the returned number. Each one dispatches on the same two activity types, and each
        // returns null for its Unit result.
        UIUtilsKt.getCallPhoneNumAndCall(targetUserId,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (context instanceof MySupportActivity) {
                            ((MySupportActivity) context).showLoading();
                        } else if (context instanceof MySupport2Activity) {
                            ((MySupport2Activity) context).showLoading();
                        }
                        return null;
                    }
                },
                new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String message) {
                        if (context instanceof MySupportActivity) {
                            ((MySupportActivity) context).showMessage(message);
                        } else if (context instanceof MySupport2Activity) {
                            ((MySupport2Activity) context).showMessage(message);
                        }
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (context instanceof MySupportActivity) {
                            ((MySupportActivity) context).hideLoading();
                        } else if (context instanceof MySupport2Activity) {
                            ((MySupport2Activity) context).hideLoading();
                        }
                        return null;
                    }
                }, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String phoneNum) {
                        // A null or empty number shows "暂无电话号码" instead of opening the dialer.
                        if (TextUtils.isEmpty(phoneNum)) {
                            if (context instanceof MySupportActivity) {
                                ((MySupportActivity) context).showMessage("暂无电话号码");
                            } else if (context instanceof MySupport2Activity) {
                                ((MySupport2Activity) context).showMessage("暂无电话号码");
                            }
                        } else {
                            SystemUtils.openCallDialog(context, phoneNum);
                        }

                        return null;
                    }
                }
        );
    }

    //拨打电话（直接拨打电话）
    public static void openCallDirectly(Context context, String phone_num) {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone_num));
            // Without CALL_PHONE this returns silently and requests nothing, so the intent built
            // above is discarded.
            if ((ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED)) return;
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    //发送短信（跳转到短信发送界面）
    public static void openSendMessage(Context context, String phone_num, String message) {
        try {
            // The address and sms_body extras prefill the recipient and the text in the messaging
            // app.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone_num));
            intent.putExtra("address", phone_num);
            intent.putExtra("sms_body", message);
            intent.setType("vnd.android-dir/mms-sms");
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    //发送短信（直接发送）
    public static void openSendMessageDirectly(Context context, String phone_num, String message) {
        try {
            // ACTION_SENDTO with an smsto URI opens a compose screen with the body prefilled.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto://" + phone_num));
            intent.putExtra("sms_body", message);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    //根据包名判断某第三方应用程序是否被安装
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // On Android 11 and later, package visibility filtering limits this list, so an installed
        // app can be absent unless the manifest declares it.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();

        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // Matching is exact string equality on the package name.
        return packageNames.contains(packageName);
    }
}
