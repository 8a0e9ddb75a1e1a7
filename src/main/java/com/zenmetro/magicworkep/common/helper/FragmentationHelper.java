/*
 * Installs the Fragmentation library's global settings once, with no stack view, debug output off,
 * and an exception callback registered through handleException.
 */
package com.zenmetro.magicworkep.common.helper;

import android.app.Application;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

public class FragmentationHelper {

  public static void init(Application application) {
    Fragmentation.builder()
        // 栈视图模式
        .stackViewMode(Fragmentation.NONE)
        // show stack view. (default: false)
        .debug(false)
        // 捕获异常回调
        .handleException(new ExceptionHandler() {
          @Override
          public void onException(Exception e) {
          }
        })
        .install();
  }
}
