/*
 * Hashes a login password by putting a string resource in front of it and taking the MD5 digest of
 * the result, so equal inputs always give equal hashes.
 */
package com.zenmetro.magicworkep.common.helper;

import android.content.Context;

import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.utils.encrypt.oneway.MD5Util;

public class PassWordHelper {
    public static String MD5(Context context, String params) {
        return MD5Util.md5(context.getString(R.string.login_pwd_secret_md5_text) + params);
    }
}
