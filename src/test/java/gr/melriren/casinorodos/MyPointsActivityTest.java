/*
 * Robolectric tests of the player-points flow. A stored code shows points and an offers link.
 * Without a code, a dialog asks for one. A scanned code is saved and leads back to the points
 * screen, and a cancelled scan saves nothing. Preferences_ built on the application is read and
 * written directly to set up and check the stored code. dialog returns only a dialog that is
 * showing, so an absent or dismissed dialog both read as null. scan makes a scanner activity
 * resolvable, starts ScanActivity_, and then hands it a result.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPointsActivityTest extends AppTest {

    static final String CONTACT = "http://www.venue.example/contact/";

    static Preferences_ prefs() {
        return new Preferences_(app());
    }

    static AlertDialog dialog() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    static String points(Activity a) throws Exception {
        TextView t = (TextView) a.findViewById(R.id.player_points_textview);
        // The points text arrives later, so the helper waits for any text before trimming and
        // returning it.
        waitFor(() -> t.length() > 0);
        return t.getText().toString().trim();
    }

    @Test
    public void storedCodeShowsPointsOffersAndReset() throws Exception {
        prefs().code().put("CR1001");
        MyPointsActivity_ a = open(R.id.main_point);
        // The total line is the sum of the two others: 340 + 120 = 460.
        assertEquals("Your slotmachine points 340\nYour table game points 120\n\nYour total points 460", points(a));
        // With a stored code, no dialog asks for one.
        assertNull(dialog());
        a.findViewById(R.id.offers_button).performClick();
        assertEquals(CONTACT, nextActivity().getStringExtra("url"));
        shadowOf(a).clickMenuItem(R.id.resetMyCode);
        // Reset brings the code dialog back and removes the stored code.
        waitFor(() -> dialog() != null);
        assertFalse(prefs().code().exists());
    }

    @Test
    public void dialogContactLinkOpensTheWebPage() throws Exception {
        open(R.id.main_point);
        // With no stored code, the showing dialog holds its own offers button, which opens the
        // same contact page.
        dialog().findViewById(R.id.offers_button).performClick();
        WebViewActivity_ web = start(nextActivity());
        assertEquals(CONTACT, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    static ScanActivity_ scan(Intent i, int result, Intent data) throws Exception {
        ComponentName scanner = new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity");
        IntentFilter f = new IntentFilter("com.google.zxing.client.android.SCAN");
        f.addCategory(Intent.CATEGORY_DEFAULT);
        // The package manager gets a scanner activity with the SCAN action and DEFAULT category,
        // so the scan request resolves instead of finding no activity.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(scanner);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(scanner, f);
        ScanActivity_ s = start(i);
        Intent ask = nextActivity();
        // The request must name the scanner's package explicitly.
        assertEquals(scanner.getPackageName(), ask.getPackage());
        // receiveResult hands the result code and data back to ScanActivity_ as a finished scanner
        // would.
        shadowOf(s).receiveResult(ask, result, data);
        return s;
    }

    @Test
    public void scannedCodeIsStoredAndItsPointsShown() throws Exception {
        open(R.id.main_point);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the click, so the scan request has been
        // started before nextActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
        scan(nextActivity(), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "CR1002"));
        assertEquals("CR1002", prefs().code().get());
        Intent back = nextActivity();
        // The flag is tested by masking, so other flags may also be set.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        MyPointsActivity_ a = start(back);
        assertTrue(points(a).endsWith("Your total points 1285"));
    }

    @Test
    public void cancelledScanStoresNothing() throws Exception {
        assertTrue(scan(ScanActivity_.intent(app()).get(), Activity.RESULT_CANCELED, null).isFinishing());
        assertFalse(prefs().code().exists());
        // A cancelled scan finishes ScanActivity_ and starts no other activity.
        assertNull(nextActivity());
    }
}
