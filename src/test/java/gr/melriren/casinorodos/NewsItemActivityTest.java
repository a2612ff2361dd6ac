/*
 * Robolectric test that NewsItemActivity_ shows the title from its intent, displays the HTML body
 * as plain text and loads the image from imageURL.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsItemActivityTest extends AppTest {

    @Test
    public void showsTitleBodyTextAndImage() throws Exception {
        final NewsItemActivity_ a = start(NewsItemActivity_.intent(app())
                .title("Jackpot Weekend").body("<p>Double <b>points</b> on slots.</p>")
                .imageURL("http://feeds.gamehall.example/images/jackpot-weekend.png").get());
        assertEquals("Jackpot Weekend", ((TextView) a.findViewById(R.id.news_item_title)).getText().toString());
        // The markup is removed, so the paragraph with a bold word reads "Double points on
        // slots.". trim() drops the newlines the paragraph adds.
        assertEquals("Double points on slots.", ((TextView) a.findViewById(R.id.news_item_body)).getText().toString().trim());
        final ImageView image = (ImageView) a.findViewById(R.id.news_item_image);
        // The test passes once the fetched image has been set, and waitFor polls until it is.
        waitFor(() -> image.getDrawable() != null);
    }
}
