package gr.melriren.casinorodos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainDetailActivityTest extends AppTest {

    @Test
    public void entryShowsSlidesThatOpenTheZipPictureAndMapsIt() throws Exception {
        expansionFile();
        final MainDetailActivity_ a = start(MainDetailActivity_.intent(app()).mainId(2249).get());
        assertEquals("Anthony Quinn Bay", a.getActionBar().getTitle());
        assertTrue(a.description.getText().toString().startsWith("A small cove of clear green water between"));
        assertEquals(3, a.images.getAdapter().getCount());
        // The indicator's private mViewPager field is read by reflection. assertSame proves the
        // indicator is bound to this exact pager instance.
        assertSame(a.images, ReflectionHelpers.getField(a.indicator, "mViewPager"));
        // Idling the main looper builds the slide pages, so image_slide_image exists when it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.image_slide_image).performClick();
        Intent next = nextActivity();
        assertEquals(ImageViewActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("zip://Rhod_2249_01.jpg", next.getStringExtra("filename"));
        final ImageView image = AppTest.<ImageViewActivity_>start(next).imageView;
        waitFor(() -> image.getDrawable() != null);

        shadowOf(a).clickMenuItem(R.id.mapButton);
        next = nextActivity();
        assertEquals(MainDetailMapActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(2249, next.getIntExtra("mainId", 0));
    }
}
