// Stand-in for Urban Airship's AirshipConfigOptions: a plain stand-in (no registry serves it); it holds no settings.
package com.urbanairship;

import android.content.Context;

public class AirshipConfigOptions {

    public static AirshipConfigOptions loadDefaultOptions(Context context) {
        // Nothing is read here; Urban Airship loads these options from the
        // airshipconfig.properties asset.
        return new AirshipConfigOptions();
    }
}
