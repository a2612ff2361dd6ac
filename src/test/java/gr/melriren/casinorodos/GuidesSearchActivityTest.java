/*
 * Robolectric test of the guides search grid. It covers the default list, the list for one
 * section, switching sections from the menu, and opening an entry. shown turns each grid item into
 * the first letter of its subcategory, so the order and grouping of a whole list fit into one
 * string comparison.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import gr.melriren.casinorodos.db.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuidesSearchActivityTest extends AppTest {

    /** First letter of each shown entry's subcategory, in grid order. */
    static String shown(GridView g) {
        String s = "";
        for (int i = 0; i < g.getCount(); i++) s += ((Main) g.getItemAtPosition(i)).getSubcategory().charAt(0);
        return s;
    }

    @Test
    public void gridShowsSectionFiltersAndOpensEntry() throws Exception {
        // With no searchType extra, the grid holds all 17 entries. The string lists them in grid
        // order, for example three B entries and then three A entries.
        assertEquals("BBBAAAVVVAATTTMMC", shown(Robolectric.buildActivity(GuidesSearchActivity_.class).setup().get().gridView));
        final GuidesSearchActivity_ a = start(
                GuidesSearchActivity_.intent(app()).searchType(GuidesSearchActivity.SEARCH_TYPE.VILLAGES).get());
        // VILLAGES keeps eight entries, VVVAATTT, which are the run that follows the first six in
        // the full list.
        assertEquals("VVVAATTT", shown(a.gridView));
        shadowOf(a).clickMenuItem(R.id.menu_beaches);
        assertEquals("BBB", shown(a.gridView));
        // Idling the main looper lets the grid lay out its cells, so getChildAt(1) exists before
        // its title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tsambika Beach", ((TextView) a.gridView.getChildAt(1).findViewById(R.id.guide_cell_title)).getText().toString());
        // performItemClick with a null view at position 1 is enough. The started intent carries
        // that entry's mainId.
        a.gridView.performItemClick(null, 1, 0);
        final Intent next = nextActivity();
        assertEquals(MainDetailActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(2250, next.getIntExtra("mainId", 0));
    }
}
