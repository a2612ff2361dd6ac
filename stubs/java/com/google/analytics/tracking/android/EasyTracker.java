// Stand-in for Google Analytics' EasyTracker: a plain stand-in (no registry serves it); it tracks nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {

    private static final EasyTracker INSTANCE = new EasyTracker();

    private EasyTracker() {
    }

    /**
     * The context is ignored here, unlike EasyTracker, which reads its settings from the app's
     * analytics.xml.
     */
    public static EasyTracker getInstance(Context context) {
        return INSTANCE;
    }

    public void activityStart(Activity activity) {
        // Nothing is sent anywhere.
    }

    public void activityStop(Activity activity) {
        // Nothing is sent anywhere.
    }
}
