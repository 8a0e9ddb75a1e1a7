/*
 * Declares the contract for picking an address. The Model declares no requests. The View receives
 * the current location as an AMapLocation from the AMap SDK, shows errors with a code, and exposes
 * its Activity.
 */
package com.zenmetro.magicworkep.mvp.contract;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SelectAddressContract {
    interface Model extends IModel {
    }
    interface View extends IView {
        /**
         * 显示错误信息
         * @param code
         * @param message
         */
        void showMessage(int code, String message);

        /**
         * 设置当前定位地址
         * @param aMapLocation
         */
        void setCurrentAddress(AMapLocation aMapLocation);

        Activity getActivity();
    }
}
