/*
 * MVP contract for inviting staff. The model sends the invite built from a parameter map, and the
 * view is told through inviteStaffInBack or showMessage.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AddStaffContract {
    interface View extends IView {
        void showMessage(int resCode, String arg0);

        void  inviteStaffInBack();
    }

    interface Model extends IModel {
        Observable<BaseJson> inviteStaffIn(HashMap<String, String> map);
    }
}
