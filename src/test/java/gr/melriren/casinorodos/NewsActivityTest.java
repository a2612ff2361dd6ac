/*
 * Robolectric test of the news list. Three items appear in order, and a tap passes the title, the
 * HTML body and the image address to NewsItemActivity_. An item without an image passes an empty
 * imageURL and still opens with its title and plain body text.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import gr.melriren.casinorodos.json.Datum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest extends AppTest {

    @Test
    public void listShowsEveryItemAndATapOpensIt() throws Exception {
        final ListView list = (ListView) open(R.id.main_news).findViewById(R.id.news_list);
        // The list fills in later. Waiting for exactly three child views also makes sure every row
        // is laid out before getChildAt.
        waitFor(() -> list.getChildCount() == 3);
        final String[] titles = {"Poker Night is back", "Summer Gala by the sea", "Jackpot Weekend"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.news_text)).getText().toString());
        }
        list.getChildAt(1).performClick();
        Intent item = nextActivity();
        assertEquals(NewsItemActivity_.class.getName(), item.getComponent().getClassName());
        assertEquals("Summer Gala by the sea", item.getStringExtra("title"));
        // The body is passed on as raw HTML, and the markup is only removed when it is shown.
        assertEquals("<p>Live music, dinner and a free spin for every guest at the <i>Summer Gala</i>.</p>", item.getStringExtra("body"));
        assertEquals("http://feeds.gamehall.example/images/summer-gala.png", item.getStringExtra("imageURL"));

        ((Datum) list.getAdapter().getItem(0)).setImage(null);
        list.getChildAt(0).performClick();
        final Intent noPicture = nextActivity();
        // A null image is sent as an empty string, not as a missing extra.
        assertEquals("", noPicture.getStringExtra("imageURL"));
        final NewsItemActivity_ shown = start(noPicture);
        assertEquals("Poker Night is back", ((TextView) shown.findViewById(R.id.news_item_title)).getText().toString());
        // The shown body has no tags and is trimmed, because HTML paragraphs convert with trailing
        // newlines.
        assertEquals("Join us every Friday for Poker Night in the main hall.",
                ((TextView) shown.findViewById(R.id.news_item_body)).getText().toString().trim());
    }
}
