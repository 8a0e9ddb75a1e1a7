/*
 * Builds the shared request parameters, the device soleId and the session jsessionid, as a String
 * map, an Object map or a query string. Each builder first creates soleId again through
 * AppConfigHelper when it is missing, for example after logout clears the preferences.
 */
package com.zenmetro.magicworkep.common.helper;

import android.text.TextUtils;

import com.zenmetro.magicworkep.app.config.lifecyclesOptioins.MyAppLifecycles;
import com.zenmetro.magicworkep.common.utils.SpUtils;

import java.util.HashMap;

/**
 * 请求参数辅助工具类
 */

public class RequestHelper {
    public static HashMap<String, String> getParams() {
        if(TextUtils.isEmpty(SpUtils.getInstance().getString("soleId"))){
            // Needs MyAppLifecycles.getContext() to return the Application; init writes a new id
            // only while the key is still empty.
            AppConfigHelper.init(MyAppLifecycles.getContext());
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("soleId", SpUtils.getInstance().getString("soleId"));
        paramsMap.put("jsessionid", SpUtils.getInstance().getString("jsessionid"));
        return paramsMap;
    }
    public static String getGetParams( ){
        if(TextUtils.isEmpty(SpUtils.getInstance().getString("soleId"))){
            AppConfigHelper.init(MyAppLifecycles.getContext());
        }
        StringBuffer params = new StringBuffer();
        // Example: soleId "abc" and jsessionid "" give "?soleId=abc&jsessionid="; values are added
        // as stored, without URL encoding.
        params.append("?"+"soleId="+SpUtils.getInstance().getString("soleId"))
                .append("&");
        params.append("jsessionid="+SpUtils.getInstance().getString("jsessionid"));
        return params.toString();
    }

    /**
     * Same content as getParams, but typed with Object values so callers can add entries that are
     * not strings.
     */
    public static HashMap<String, Object> getParams2() {
        if(TextUtils.isEmpty(SpUtils.getInstance().getString("soleId"))){
            AppConfigHelper.init(MyAppLifecycles.getContext());
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("soleId", SpUtils.getInstance().getString("soleId"));
        paramsMap.put("jsessionid", SpUtils.getInstance().getString("jsessionid"));
        return paramsMap;
    }

    public static HashMap<String, String> getEmptyRequestMap() {
        // A new map on each call, with no device or session fields.
        HashMap<String, String> paramsMap = new HashMap<>();
        return paramsMap;
    }
}
