// Stand-in for Google Maps' BitmapDescriptorFactory: a plain stand-in (no registry serves it).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * The default marker is the red one, hue 0.
     */
    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0.0f);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // The resource id is ignored here, unlike Maps, which loads that image as the icon.
        return new BitmapDescriptor(Float.NaN);
    }
}
