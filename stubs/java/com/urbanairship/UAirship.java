// Stand-in for Urban Airship's UAirship: a plain stand-in (no registry serves it); the push service is not rebuilt.
package com.urbanairship;

import android.app.Application;

public class UAirship {

    private UAirship() {
    }

    /**
     * Nothing is registered.
     */
    public static void takeOff(Application app, AirshipConfigOptions options) {
    }
}
