// Stand-in for Urban Airship's PushManager: a plain stand-in (no registry serves it); no registration happens here.
package com.urbanairship.push;

import android.content.BroadcastReceiver;

public class PushManager {

    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.PUSH_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.NOTIFICATION_OPENED";
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";

    private static final PushManager INSTANCE = new PushManager();

    private static volatile boolean pushEnabled;

    private volatile Class<? extends BroadcastReceiver> intentReceiver;

    private PushManager() {
    }

    public static void enablePush() {
        // This only sets a flag here; in Urban Airship it also starts registering for push.
        pushEnabled = true;
    }

    public static boolean isPushEnabled() {
        return pushEnabled;
    }

    public static PushManager shared() {
        return INSTANCE;
    }

    /**
     * No registration happens here, so there is never an APID.
     */
    public String getAPID() {
        return null;
    }

    public void setIntentReceiver(Class<? extends BroadcastReceiver> receiver) {
        intentReceiver = receiver;
    }

    public Class<? extends BroadcastReceiver> getIntentReceiver() {
        return intentReceiver;
    }
}
