// Stand-in for Google Maps' BitmapDescriptor: a plain stand-in (no registry serves it); it keeps what it was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    /**
     * The marker hue, or Float.NaN when made from a resource.
     */
    public final float hue;

    /**
     * The drawable resource id, or 0 when made from a hue.
     */
    public final int resourceId;

    BitmapDescriptor(float hue, int resourceId) {
        this.hue = hue;
        this.resourceId = resourceId;
    }
}
