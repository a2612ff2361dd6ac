/*
 * Follows one booking from the main screen: opens the hotel pages, taps Book on one page, checks
 * the suite name on the form, fills some fields, sends, and checks the mail intent that the form
 * starts.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookingFormActivityTest extends AppTest {

    @Test
    public void bookASuiteThenSendTheTypedFields() throws Exception {
        CasinoHotelsActivity_ hotel = open(R.id.main_hotel);
        // The pager's second child page must be a hotel item, so it has a Book button.
        DisplayActivityTest.pager(hotel).getChildAt(1).findViewById(R.id.display_book).performClick();
        BookingFormActivity_ form = start(nextActivity());
        // The form shows the suite name it was started with.
        assertEquals("Sea View Suite", ((TextView) form.findViewById(R.id.booking_suite_name)).getText().toString());
        ((TextView) form.findViewById(R.id.booking_name)).setText("Ann Lee");
        ((TextView) form.findViewById(R.id.booking_checkin_date)).setText("01/07/2024");
        ((TextView) form.findViewById(R.id.booking_comments)).setText("Late arrival");
        // The checkout field is left blank on purpose to show how an empty field appears in the
        // mail body.
        form.findViewById(R.id.booking_send).performClick();
        Intent mail = nextActivity();
        // The intent names one fixed mail-composer class and not a chooser.
        assertEquals("com.google.android.gm.ComposeActivityGmail", mail.getComponent().getClassName());
        assertEquals(Uri.parse("mailto:reservations@resort.example"), mail.getData());
        // The type is asserted exactly as the form sets it.
        assertEquals("plain/text", mail.getType());
        assertEquals("Grand Resort App: Reservation for Sea View Suite", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Each label is followed by its field's text, so the blank checkout field leaves nothing
        // after its colon, and the comments follow after a blank line.
        assertEquals("Your name: Ann Lee\nCheck in date: 01/07/2024\nCheckout date: \nSuite: Sea View Suite\n\nComments: \nLate arrival",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
