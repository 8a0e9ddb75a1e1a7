/*
 * Makes sure a random device identifier is saved under the "soleId" preference key, and creates a
 * 32-character UUID only when none is stored yet.
 */
package com.zenmetro.magicworkep.common.helper;

import android.app.Application;
import android.text.TextUtils;

import com.zenmetro.magicworkep.common.utils.RandomUtil;
import com.zenmetro.magicworkep.common.utils.SpUtils;

/**
 * desc   : 应用配置辅助工具类
 */
public class AppConfigHelper {
    public static void init(Application application) {
        // 初始化soleId
        initSoleId(application);

    }

    /**
     * 初始化设备的唯一标识
     */
    private static void initSoleId(Application application) {
        // 仅在尚未保存时生成
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("soleId"))) {
            // Written once and kept after that; RequestHelper calls init again if the key is gone,
            // for example after logout clears the preferences, and LoginHelper.saveUserInfo
            // overwrites it with the server's value.
            SpUtils.getInstance().put("soleId", RandomUtil.get32UUID());
        }
    }

}
