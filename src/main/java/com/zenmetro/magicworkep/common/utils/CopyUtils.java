/*
 * Copies text to the system clipboard as plain text under the label MagicWork and then shows a
 * snackbar. The snackbar message always speaks of a recommendation code, whatever text was passed
 * in.
 */
package com.zenmetro.magicworkep.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jess.arms.utils.ArmsUtils;

/*************************************
 * 复制工具类
 ************************************/
public class CopyUtils {

    public static void copyToClipBoard(Context context, String text){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("MagicWork", text);
        clipboard.setPrimaryClip(clipData);
        ArmsUtils.snackbarText("成功复制推荐码");
    }
}
