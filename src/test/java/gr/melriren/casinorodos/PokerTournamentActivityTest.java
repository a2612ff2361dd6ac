/*
 * Robolectric tests of the poker tournament screen: the event list, the ticket links, the event
 * dialog and the calendar entry made by its positive button. Each test sets the fields poker and
 * list before calling tap, dialog or notifyMe, since all three read them. The dialog is looked up
 * as the DialogFragment tagged "Poker Tournament", so after recreation the new activity finds it
 * again through its own fragment manager. notifyMe checks the calendar insert intent and returns
 * its begin time for the caller to compare.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import android.widget.TextView;

import gr.melriren.casinorodos.json.PokerEvent;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PokerTournamentActivityTest extends AppTest {

    PokerTournamentActivity_ poker;
    ListView list;

    AlertDialog tap(int row) throws Exception {
        // row is a child index of the list, so that row must already be laid out. Both tests wait
        // for three children first.
        list.getChildAt(row).performClick();
        waitFor(() -> dialog().isShowing());
        return dialog();
    }

    AlertDialog dialog() {
        return (AlertDialog) ((DialogFragment) poker.getSupportFragmentManager().findFragmentByTag("Poker Tournament")).getDialog();
    }

    long notifyMe(AlertDialog d, String title) throws Exception {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !d.isShowing());
        final Intent i = nextActivity();
        assertEquals(Intent.ACTION_INSERT, i.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, i.getData());
        assertEquals(title, i.getStringExtra(CalendarContract.Events.TITLE));
        final long begin = i.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        // The end is exactly one hour after the begin: 60 × 60 × 1000 = 3600000 ms.
        assertEquals(begin + 3600000, i.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        return begin;
    }

    @Test
    public void listsEventsAndTheDialogBooksACalendarEntry() throws Exception {
        poker = open(R.id.main_poker);
        list = (ListView) poker.findViewById(R.id.poker_tournament_list);
        waitFor(() -> list.getChildCount() == 3);
        final String[] events = {"15/01/2027\n\nTexas Hold'em Freezeout", "12/02/2027\n\nRebuy Night", "20/03/2027\n\nSpring Main Event"};
        for (int i = 0; i < 3; i++) assertEquals(events[i], ((TextView) list.getChildAt(i)).getText().toString().trim());
        poker.findViewById(R.id.buy_tickets_button).performClick();
        // The expected page is built once and compared with filterEquals, which checks action and
        // data but ignores extras and flags.
        final Intent ticketPage = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.venue.example/?p=235"));
        assertTrue(ticketPage.filterEquals(nextActivity()));

        final AlertDialog d = tap(2);
        assertEquals("20/03/2027 18:00\n\nSpring Main Event\nBuy-in: 300€\nChips: 30000\nAddons: 100€\nChips: 15000\nClock: 30 min\nMax entries: 150",
                ((TextView) d.findViewById(R.id.poker_event_text)).getText().toString().trim());
        // The dialog's own ticket button opens the same page as the button on the screen.
        d.findViewById(R.id.buy_tournament_ticket_button).performClick();
        assertTrue(ticketPage.filterEquals(nextActivity()));
        assertEquals("Close", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Close dismisses this dialog, and tap(2) below opens a new one for the calendar check.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !d.isShowing());
        // The expected begin is the event's date and time parsed with this pattern in the default
        // time zone, so the app must parse the same way.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy HH:mm").parse("20/03/2027 18:00").getTime(), notifyMe(tap(2), "Spring Main Event"));

        // an unreadable date books the current time
        ((PokerEvent) list.getAdapter().getItem(0)).setDate("soon");
        final long before = System.currentTimeMillis();
        final long begin = notifyMe(tap(0), "Texas Hold'em Freezeout");
        // Taking the clock before and after the call bounds the begin time without depending on
        // the clock's value.
        assertTrue(begin >= before && begin <= System.currentTimeMillis());
    }

    @Test
    public void theDialogStaysWhenTheScreenIsRecreated() throws Exception {
        final ActivityController<PokerTournamentActivity_> c = Robolectric.buildActivity(PokerTournamentActivity_.class).setup();
        poker = c.get();
        list = (ListView) poker.findViewById(R.id.poker_tournament_list);
        waitFor(() -> list.getChildCount() == 3);
        tap(1);
        // recreate() destroys and rebuilds the activity, so poker is reassigned and dialog()
        // searches the new fragment manager.
        poker = c.recreate().get();
        waitFor(() -> dialog().isShowing());
        // contains is used instead of equals: the event name alone proves the restored dialog
        // belongs to row 1.
        assertTrue(((TextView) dialog().findViewById(R.id.poker_event_text)).getText().toString().contains("Rebuy Night"));
    }
}
