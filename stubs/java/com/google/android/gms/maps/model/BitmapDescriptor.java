// Stand-in for Google Maps' BitmapDescriptor: a plain stand-in (no registry serves it); it keeps the marker hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    /**
     * The marker hue, or Float.NaN when made from a resource.
     */
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
