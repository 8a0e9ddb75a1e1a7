/* Stand-in for MVPArms (not served): asks for runtime permissions through RxPermissions and reports success, a
 * plain refusal, or a refusal with "don't ask again". */
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        // With no permissions this stub returns without any callback, whereas MVPArms calls
        // onRequestPermissionSuccess when nothing is left to ask.
        if (permissions == null || permissions.length == 0) return;
        rxPermissions.requestEach(permissions)
                .buffer(permissions.length)
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> refused = new ArrayList<>();
                        List<String> neverAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (p.granted) continue;
                            if (p.shouldShowRequestPermissionRationale) refused.add(p.name);
                            else neverAgain.add(p.name);
                        }
                        if (!refused.isEmpty()) requestPermission.onRequestPermissionFailure(refused);
                        if (!neverAgain.isEmpty()) requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAgain);
                        if (refused.isEmpty() && neverAgain.isEmpty()) requestPermission.onRequestPermissionSuccess();
                    }
                });
    }

    /** Camera and storage, to take or pick a photo. */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions,
                                    RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions,
                                       RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
