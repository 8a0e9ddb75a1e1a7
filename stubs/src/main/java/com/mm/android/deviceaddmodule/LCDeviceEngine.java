/* Stand-in for the Lechange device-add module (com.mm.android.deviceaddmodule; a service not rebuilt): there is no
 * device engine here, so adding a device never starts and no device is ever found. */
package com.mm.android.deviceaddmodule;

import android.app.Activity;
import android.content.Context;

import com.mm.android.deviceaddmodule.mobilecommon.AppConsume.ScanResult;

public class LCDeviceEngine {
    private static final LCDeviceEngine INSTANCE = new LCDeviceEngine();

    public static LCDeviceEngine newInstance() {
        return INSTANCE;
    }

    /** No engine to sign in to. */
    public void initLC(Context context, String userId) {
    }

    /** The add-device flow does not start, so no DeviceAddEvent follows. */
    public void addDeviceWithCheck(Activity activity, ScanResult scanResult) {
    }

    /** The add-device flow does not start, so no DeviceAddEvent follows. */
    public void addDevice(Activity activity, ScanResult scanResult) {
    }
}
