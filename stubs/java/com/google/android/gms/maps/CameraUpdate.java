// Stand-in for Google Maps' CameraUpdate: a plain stand-in (no registry serves it); nothing is drawn, so it keeps nothing.
package com.google.android.gms.maps;

public final class CameraUpdate {

    CameraUpdate() {
    }
}
