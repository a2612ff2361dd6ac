// Stand-in for the maps extensions' SupportMapFragment: a plain stand-in (no registry serves it); it shows an empty view.
package pl.mg6.android.maps.extensions;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    /**
     * The map is made once and kept; it is never null here.
     */
    public GoogleMap getExtendedMap() {
        if (map == null) {
            map = new GoogleMap();
        }
        return map;
    }
}
