/*
 * Robolectric tests of three pager screens, opened with the ids of main-screen buttons. The tests
 * check each pager's page count and action-bar title, one page's photos, texts and share link, and
 * how the title and the book button depend on page and screen. The static helpers pager and title
 * read the pager view and the action-bar title from any activity, so both tests run the same
 * checks on all three activities. Slow loading is awaited with waitFor, and started intents are
 * read back with nextActivity, both inherited from AppTest.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest extends AppTest {

    static ViewPager pager(Activity a) {
        return (ViewPager) a.findViewById(R.id.display_pager);
    }

    static String title(Activity a) {
        return a.getActionBar().getTitle().toString();
    }

    @Test
    public void eachScreenShowsItsOwnListAndSharesAPage() throws Exception {
        CasinoGamesActivity_ casino = open(R.id.main_casino);
        CasinoHotelsActivity_ hotel = open(R.id.main_hotel);
        CasinoOutletsActivity_ outlets = open(R.id.main_outlets);
        // The counts differ per screen (three, three, two), so each screen must be backed by its
        // own list. The title is that of the first page.
        assertEquals(3, pager(casino).getAdapter().getCount());
        assertEquals("Slot Machines", title(casino));
        assertEquals(3, pager(hotel).getAdapter().getCount());
        assertEquals("Presidential Suite", title(hotel));
        assertEquals(2, pager(outlets).getAdapter().getCount());
        assertEquals("Bar", title(outlets));

        // With the pager on item 0, ViewPager builds item 0 and its right neighbour, item 1, in
        // that order. Child index 1 is therefore the second entry of the casino list.
        View page = pager(casino).getChildAt(1);
        ViewGroup photos = (ViewGroup) page.findViewById(R.id.display_photos);
        assertEquals(2, photos.getChildCount());
        // Only the second photo is awaited, because its drawable is set later. waitFor polls until
        // it is non-null.
        waitFor(() -> ((ImageView) photos.getChildAt(1)).getDrawable() != null);
        assertEquals("Roulette, blackjack and baccarat", ((TextView) page.findViewById(R.id.display_subdescr)).getText().toString());
        assertEquals("Roulette, blackjack and baccarat tables with friendly dealers.\nMinimum bets start low on weekdays.",
                ((TextView) page.findViewById(R.id.display_descr)).getText().toString().trim());
        page.findViewById(R.id.display_share).performClick();
        // The share click starts a chooser, and its EXTRA_INTENT holds the ACTION_SEND intent that
        // carries the page's link as text.
        Intent send = nextActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("http://www.venue.example/casino/live-games", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void titleFollowsThePageAndOnlyHotelPagesCanBeBooked() throws Exception {
        CasinoOutletsActivity_ outlets = open(R.id.main_outlets);
        // The title is asserted right after setCurrentItem, so the screen must update its title
        // within that call.
        pager(outlets).setCurrentItem(1);
        assertEquals("Restaurant", title(outlets));
        pager(outlets).setCurrentItem(0);
        assertEquals("Bar", title(outlets));
        // The visibility is compared by exact value, so INVISIBLE would fail here. A page that
        // cannot be booked must drop the button from the layout.
        assertEquals(View.GONE, pager(outlets).getChildAt(0).findViewById(R.id.display_book).getVisibility());
        assertEquals(View.VISIBLE, pager(open(R.id.main_hotel)).getChildAt(0).findViewById(R.id.display_book).getVisibility());
    }
}
