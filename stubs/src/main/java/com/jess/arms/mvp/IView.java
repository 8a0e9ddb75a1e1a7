/* Stand-in for MVPArms (not served): the view side of MVP. Most screens keep these defaults: no loading
 * indicator, messages as a snackbar, activities started from the view, an activity closes itself. */
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.ArmsUtils;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    default void launchActivity(Intent intent) {
        if (this instanceof Activity) ((Activity) this).startActivity(intent);
        else if (this instanceof Fragment && ((Fragment) this).getActivity() != null) {
            ((Fragment) this).startActivity(intent);
        } else ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
        if (this instanceof Activity) ((Activity) this).finish();
    }
}
