/* Stand-in for the Lechange device-add module (com.mm.android.deviceaddmodule; a service not rebuilt): there is no
 * device engine here, so adding a device never starts and no device is ever found. */
package com.mm.android.deviceaddmodule.mobilecommon.eventbus.event;

/** An event from the module, named by its code. */
public class BaseEvent {
    private final String code;

    public BaseEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
