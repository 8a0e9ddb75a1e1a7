/* Stand-in for the Lechange device-add module (com.mm.android.deviceaddmodule; a service not rebuilt): there is no
 * device engine here, so adding a device never starts and no device is ever found. */
package com.mm.android.deviceaddmodule.event;

import com.mm.android.deviceaddmodule.mobilecommon.eventbus.event.BaseEvent;

/** A step of the add-device flow; obj carries its ScanResult or DeviceAddInfo. */
public class DeviceAddEvent extends BaseEvent {
    public static final String ADD_DEVICES_CHECK = "add_devices_check";
    public static final String UPDATE_DEVICES_HG = "update_devices_hg";

    public Object obj;

    public DeviceAddEvent(String code, Object obj) {
        super(code);
        this.obj = obj;
    }
}
