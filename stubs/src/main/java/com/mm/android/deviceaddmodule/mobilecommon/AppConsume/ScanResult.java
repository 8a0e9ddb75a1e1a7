/* Stand-in for the Lechange device-add module (com.mm.android.deviceaddmodule; a service not rebuilt): there is no
 * device engine here, so adding a device never starts and no device is ever found. */
package com.mm.android.deviceaddmodule.mobilecommon.AppConsume;

/** A scanned device code. */
public class ScanResult {
    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
