/*
 * MVP contract for choosing an address. The view shows messages and exposes the selected PoiItem,
 * and the model is empty.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AddressSelectContract {
    interface View extends IView {
        void showMessage(int code, String message);
        PoiItem getPoiItem();
    }

    interface Model extends IModel {

    }
}
