/*
 * Shows Main records as markers on an extended Google map: either the one record picked by the
 * mainId extra, or groups chosen from the menu by subcategory. afterViews obtains the map, loads
 * the picked record into selectedMain and makes info-window clicks open the detail screen for the
 * marker's record. Every menu filter goes through setMarkers, which hides all cached markers,
 * re-adds the casino marker and then shows or creates one marker per record. Markers are created
 * once, kept in markerCache by record and afterwards only toggled visible. The picked record's
 * marker stays visible with its info window under any filter.
 */
package gr.melriren.casinorodos;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.collect.Lists;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.OptionsMenu;

import gr.melriren.casinorodos.db.Main;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.mg6.android.maps.extensions.GoogleMap;
import pl.mg6.android.maps.extensions.Marker;
import pl.mg6.android.maps.extensions.SupportMapFragment;

import static com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker;
import static com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource;

@EActivity(R.layout.activity_main_detail_map)
@OptionsMenu(R.menu.main_detail_map)
public class MainDetailMapActivity extends FragmentActivity {

    /**
     * Record to focus on; when no record matches it, selectedMain stays null and every record is
     * shown.
     */
    @Extra int mainId;

    /**
     * Hue values in degrees, passed to defaultMarker to colour markers by subcategory.
     */
    private static final float BEACHES_HUE = 30.0f;
    private static final float VILLAGES_HUE = 210.0f;
    private static final float MUSEUMS_HUE = 300.0f;
    private static final float ATTRACTIONS_HUE = 180.0f;

    private static final LatLng CASINO_LATLNG = new LatLng(36.453790, 28.222683);

    GoogleMap map;

    /**
     * Record picked by mainId, or null when none matched; hideMarkers keeps its marker shown.
     */
    Main selectedMain;

    /**
     * One marker per record ever shown. Lookups use Main's equals and hashCode, so a record loaded
     * again reuses its marker only if it compares equal.
     */
    private final Map<Main, Marker> markerCache = new HashMap<Main, Marker>();

    @AfterViews
    void afterViews() {
        map = ((SupportMapFragment) getSupportFragmentManager()
            .findFragmentById(R.id.main_detail_map)).getExtendedMap();

        // Without a map the user is sent to the detail screen instead, and nothing else in this
        // method runs.
        if (map == null) {

            // Google Maps not available
            Toast.makeText(this, "Your device does not support Google Maps", Toast.LENGTH_LONG).show();
            MainDetailActivity_.intent(this).start();

        } else {

            selectedMain = new Select().from(Main.class).where("mainId = ?", mainId).executeSingle();

            // Set info window click listener
            map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    // Each marker's data is the Main it was built from, set in setMarkers or
                    // addCasinoMarker, so the click opens that record's detail.
                    MainDetailActivity_.intent(MainDetailMapActivity.this).mainId(((Main)marker.getData()).getMainId()).start();
                }
            });

            if (selectedMain == null) {

                // Show all markers
                showAll();

            } else {

                // Show selected marker
                getActionBar().setTitle(selectedMain.getTitle());
                setMarkers(Lists.newArrayList(selectedMain));

                // Open up the info window
                final Marker marker = markerCache.get(selectedMain);
                // The marker is in the cache here only because setMarkers has just created it for
                // selectedMain.
                marker.showInfoWindow();

                // Move the camera to selected main
                LatLng latLng = new LatLng(selectedMain.getLatitude(), selectedMain.getLongitude());
                if (latLng == null) {
                    latLng = CASINO_LATLNG;
                }
                // The camera jumps to zoom 8 on the record, then zooms in to 10 over 1000 ms.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 8));
                map.animateCamera(CameraUpdateFactory.zoomTo(10), 1000, null);

                // Display user location
                map.setMyLocationEnabled(true);

            }

        }
    }

    @OptionsItem(R.id.beachesButton)
    void showBeaches() {
        getActionBar().setTitle("Beaches");
        setMarkers(Main.findBySubcategory("Beaches"));
    }
    @OptionsItem(R.id.attractionsButton)
    void showAttractions() {
        getActionBar().setTitle("Attractions");
        setMarkers(Main.findBySubcategory("Attractions"));
    }
    @OptionsItem(R.id.villagesButton)
    void showVillages() {
        getActionBar().setTitle("Villages");
        // Three subcategories are grouped under Villages, the same set that getBitmapDescriptor
        // gives one hue.
        setMarkers(Main.findBySubcategory("Villages", "Areas", "Towns"));
    }
    @OptionsItem(R.id.museumsButton)
    void showMuseums() {
        getActionBar().setTitle("Museums");
        setMarkers(Main.findBySubcategory("Museums"));
    }
    @OptionsItem(R.id.allButton)
    void showAll() {
        getActionBar().setTitle("Rhodes Guide");
        setMarkers(Main.findAll());
    }

    /**
     * Picks the marker icon for a subcategory; null or unmatched values get the default marker
     * colour.
     */
    BitmapDescriptor getBitmapDescriptor(String subcategory) {
        if (subcategory == null) return defaultMarker();
        if (subcategory.equals("Beaches")) return defaultMarker(BEACHES_HUE);
        if (subcategory.equals("Villages") || subcategory.equals("Areas") || subcategory.equals("Towns")) return defaultMarker(VILLAGES_HUE);
        if (subcategory.equals("Attractions")) return defaultMarker(ATTRACTIONS_HUE);
        if (subcategory.equals("Museums")) return defaultMarker(MUSEUMS_HUE);
        return defaultMarker();
    }

    void setMarkers(List<Main> selectedList) {
        // Hiding first removes markers from the previous filter. The casino marker and
        // selectedMain's marker are then shown again whatever the list holds.
        hideMarkers();
        addCasinoMarker();
        for (Main selected : selectedList) {
            Marker marker = markerCache.get(selected);

            // A record seen for the first time gets a marker that is created and cached. Later
            // calls only make it visible, so its title, icon and position stay as they were at
            // creation.
            if (marker == null) {
                marker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(selected.getLatitude(), selected.getLongitude()))
                    .snippet("Click to open detail")
                    .icon(getBitmapDescriptor(selected.getSubcategory()))
                    .title(selected.getTitle()));
                marker.setData(selected);
                markerCache.put(selected, marker);
            } else {
                marker.setVisible(true);
            }

        }

    }

    void hideMarkers() {
        for (Marker marker : markerCache.values()) {
            marker.setVisible(false);
        }

        // Keep main marker
        final Marker marker = markerCache.get(selectedMain);
        // When selectedMain is null or has no marker yet, the cache lookup gives null and there is
        // nothing to keep.
        if (marker != null) {
            marker.setVisible(true);
            marker.showInfoWindow();
        }
    }

    private void addCasinoMarker() {
        // The casino record is loaded by its fixed id on every call. Its title and subtitle are
        // read, so that record must exist.
        final Main casinoMain = Main.findByMainId(247l);
        Marker marker = markerCache.get(casinoMain);

        if (marker == null) {
            // The casino marker uses its own drawable and the fixed CASINO_LATLNG, not the
            // record's coordinates.
            marker = map.addMarker(new MarkerOptions()
                    .position(CASINO_LATLNG)
                    .icon(fromResource(R.drawable.cr_map_icon))
                    .snippet(casinoMain.getSubtitle())
                    .title(casinoMain.getTitle()));
            marker.setData(casinoMain);
            markerCache.put(casinoMain, marker);
        } else {
            marker.setVisible(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Initialize Analytics
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stop the Google Analytics session.
        EasyTracker.getInstance(this).activityStop(this);
    }
}
