/*
 * Robolectric tests of the guides intro pager. When the expansion file is present, each of four
 * pages loads its background picture and opens the search for its own section. When the file is
 * missing, the screen shows a toast and starts the main activity. The first test finds each page
 * through its title text rather than by child index.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuidesIntroActivityTest extends AppTest {

    @Test
    public void fourSectionsShowZipPicturesAndOpenTheirSearch() throws Exception {
        expansionFile();
        final ViewPager pager = Robolectric.buildActivity(GuidesIntroActivity_.class).setup().get().displayPager;
        final String[] titles = {"Beaches", "Attractions", "Villages", "Museums"};
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            // Passing false switches pages without animation, so the page for item i is built
            // before the text search runs.
            pager.setCurrentItem(i, false);
            final ArrayList<View> found = new ArrayList<>();
            pager.findViewsWithText(found, titles[i], View.FIND_VIEWS_WITH_TEXT);
            // The found view is the title, and its parent is taken as the page whose click and
            // background are checked.
            final View page = (View) found.get(0).getParent();
            final ImageView bg = (ImageView) page.findViewById(R.id.guide_intro_bg);
            waitFor(() -> bg.getDrawable() != null);
            page.performClick();
            // Sections map to SEARCH_TYPE shifted by one: page 0 gives values()[1] and page 3
            // gives values()[4], so values()[0] belongs to none of the four pages.
            assertEquals(GuidesSearchActivity.SEARCH_TYPE.values()[i + 1], nextActivity().getSerializableExtra("searchType"));
        }
    }

    @Test
    public void missingExpansionFileToastsAndGoesHome() throws Exception {
        Robolectric.buildActivity(GuidesIntroActivity_.class).setup();
        assertEquals("Photos not found. Please connect to WiFi and restart the application", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity_.class.getName(), nextActivity().getComponent().getClassName());
    }
}
