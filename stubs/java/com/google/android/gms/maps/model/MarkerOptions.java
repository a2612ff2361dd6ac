// Stand-in for Google Maps' MarkerOptions: a plain stand-in (no registry serves it).
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private String title;
    private String snippet;
    private BitmapDescriptor icon;

    /**
     * Ignores the position, unlike Google Maps, where getPosition returns it.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
