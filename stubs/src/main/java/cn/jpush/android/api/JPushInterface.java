/* Stand-in for JPush (cn.jpush.android.api; a service not rebuilt): there is no push service here, so the device
 * never gets a registration id and init does nothing. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Empty: this device never registered with the push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
