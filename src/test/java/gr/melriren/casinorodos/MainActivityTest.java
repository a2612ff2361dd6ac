/*
 * Robolectric test that the application is the generated CasinoRodosApplication_ and that the
 * package's launch intent opens MainActivity_. It also checks that seven buttons carry their
 * labels and that the news area shows a title and its picture.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void launcherShowsSevenButtonsAndTheNewestNews() throws Exception {
        assertTrue(app() instanceof CasinoRodosApplication_);
        // Starting from the package's launch intent tests the manifest's launcher entry, not only
        // that MainActivity_ can be built.
        final Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        final MainActivity_ main = start(launch);

        // ids and words are parallel arrays: index i pairs a button id with its label, so both
        // must change together.
        final int[] ids = {R.id.main_guide, R.id.main_point, R.id.main_casino, R.id.main_hotel, R.id.main_poker, R.id.main_outlets, R.id.main_news};
        final String[] words = {"Guide", "My points", "Casino", "Hotel", "Poker", "Outlets", "News"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(words[i], ((Button) main.findViewById(ids[i])).getText().toString());
        }
        final TextView newsText = (TextView) main.findViewById(R.id.news_text);
        final ImageView newsImage = (ImageView) main.findViewById(R.id.news_image);
        // Only the image is awaited, so the news title must already be set once the picture has
        // loaded.
        waitFor(() -> newsImage.getDrawable() != null);
        assertEquals("Poker Night is back", newsText.getText().toString());
    }
}
