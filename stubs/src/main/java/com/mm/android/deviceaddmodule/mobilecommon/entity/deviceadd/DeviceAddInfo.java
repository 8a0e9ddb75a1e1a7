/* Stand-in for the Lechange device-add module (com.mm.android.deviceaddmodule; a service not rebuilt): there is no
 * device engine here, so adding a device never starts and no device is ever found. */
package com.mm.android.deviceaddmodule.mobilecommon.entity.deviceadd;

/** A device the module has added. */
public class DeviceAddInfo {
    private String deviceSn;

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
