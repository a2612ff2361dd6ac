/*
 * Robolectric tests of the map screen, which uses the extended GoogleMap of the maps extensions
 * library. count turns a marker list into total/visible, so one string records both how many
 * markers exist and how many the current filter shows. The first test starts with an entry,
 * switches filters from the menu and opens an entry from an info window. The second starts without
 * an entry and expects every marker at once.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import gr.melriren.casinorodos.db.Main;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.mg6.android.maps.extensions.GoogleMap;
import pl.mg6.android.maps.extensions.Marker;
import pl.mg6.android.maps.extensions.SupportMapFragment;

@RunWith(RobolectricTestRunner.class)
public class MainDetailMapActivityTest extends AppTest {

    /** Markers on the map / of them visible. */
    static String count(List<Marker> m) {
        // For example, twelve markers of which four are visible give "12/4".
        return m.size() + "/" + m.stream().filter(Marker::isVisible).count();
    }

    static GoogleMap map(MainDetailMapActivity_ a) {
        // getExtendedMap returns the library's map, whose markers carry data objects such as Main.
        return ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.main_detail_map)).getExtendedMap();
    }

    @Test
    public void mapShowsEntryAndCasinoFiltersWithoutDuplicatesAndOpensEntries() throws Exception {
        final MainDetailMapActivity_ a = start(MainDetailMapActivity_.intent(app()).mainId(2249).get());
        final GoogleMap map = map(a);
        // m is fetched once and checked again after each menu click, so the test relies on
        // getMarkers returning a list that reflects markers added later.
        final List<Marker> m = map.getMarkers();
        assertEquals("2/2", count(m));
        // Marker 0 is the casino, id 247, with its opening hours as snippet. Marker 1 is the
        // selected entry, whose info window is already open.
        assertEquals(247, ((Main) m.get(0).getData()).getMainId());
        assertEquals("Open daily from 12:00", m.get(0).getSnippet());
        assertEquals("Anthony Quinn Bay", m.get(1).getTitle());
        assertTrue(m.get(1).isInfoWindowShown());

        // casino, the selected entry and the eight of Villages, Areas and Towns
        shadowOf(a).clickMenuItem(R.id.villagesButton);
        assertEquals("10/10", count(m));
        // Markers 2 to 9 are the eight added by the villages filter, and each has hue 210.
        assertTrue(m.subList(2, 10).stream().allMatch(k -> k.getIcon().hue == 210f));
        shadowOf(a).clickMenuItem(R.id.beachesButton);
        // Beaches adds two markers and hides the village ones: 12 exist and 4 are visible.
        assertEquals("12/4", count(m));
        shadowOf(a).clickMenuItem(R.id.villagesButton);
        // Going back to villages adds nothing, so 12 remain. The existing markers are shown again
        // rather than created twice.
        assertEquals("12/10", count(m));
        shadowOf(a).clickMenuItem(R.id.allButton);
        // All adds five more markers, making 17, and shows every one. The selected entry's info
        // window stays open throughout.
        assertEquals("17/17", count(m));
        assertTrue(m.get(1).isInfoWindowShown());

        // The library's listener is called directly, as a tap on marker 2's info window would.
        // Marker 2 is the first villages marker, id 152.
        map.getOnInfoWindowClickListener().onInfoWindowClick(m.get(2));
        final Intent next = nextActivity();
        assertEquals(MainDetailActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(152, next.getIntExtra("mainId", 0));
    }

    @Test
    public void mapWithoutAnEntryShowsAllAndOpensThem() throws Exception {
        final GoogleMap map = map(start(MainDetailMapActivity_.intent(app()).get()));
        final List<Marker> m = map.getMarkers();
        assertEquals("17/17", count(m));
        map.getOnInfoWindowClickListener().onInfoWindowClick(m.get(1));
        // Without a mainId, the click passes on whatever id marker 1 holds.
        assertEquals(((Main) m.get(1).getData()).getMainId(), nextActivity().getIntExtra("mainId", 0));
    }
}
