/*
 * Dialog that shows one poker tournament's details and lets the user add it to a calendar or open
 * a ticket page. The event travels in the fragment's arguments from newInstance to onCreateDialog.
 * There it is restored, the layout is inflated, the text is filled from an HTML template, and
 * three buttons are wired. "Notify me" turns the event's date and time into a one-hour calendar
 * insert, the ticket button opens a fixed URL in an external viewer, and "Close" cancels the
 * dialog.
 */
package gr.melriren.casinorodos.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.melriren.casinorodos.R;
import gr.melriren.casinorodos.json.PokerEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PokerTournamentDialog extends DialogFragment {

    /**
     * Nine %s slots, filled in order by the format call: date, time, event name, buy-in, buy-in
     * chips, addon, addon chips, clock and player limit. The second "Chips" line therefore shows
     * the addon chips.
     */
    private static final String EVENT_TEXT_TMPL =
            "<h2>%s %s</h2>" +
            "<span>%s</span><br/>" +
            "<span>Buy-in: </span><strong>%s</strong><br/>" +
            "<span>Chips: </span><strong>%s</strong><br/>" +
            "<span>Addons: </span><strong>%s</strong><br/>" +
            "<span>Chips: </span><strong>%s</strong><br/>" +
            "<span>Clock: </span><strong>%s</strong><br/>" +
            "<span>Max entries: </span><strong>%s</strong>";

    private static final String POKER_EVENT_KEY = "poker_event";

    /**
     * Restored from the arguments in onCreateDialog and read later by the Notify me click handler.
     */
    private PokerEvent pokerEvent;

    /**
     * pokerEvent is kept in the arguments Bundle, so a fragment recreated by the system has it
     * too.
     */
    public static PokerTournamentDialog newInstance(final PokerEvent pokerEvent) {
        final PokerTournamentDialog dialog = new PokerTournamentDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        final Bundle bdl = new Bundle(1);
        // putSerializable accepts this only because PokerEvent is Serializable; the event is
        // stored under POKER_EVENT_KEY and read back with the same key.
        bdl.putSerializable(POKER_EVENT_KEY, pokerEvent);
        dialog.setArguments(bdl);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        pokerEvent = (PokerEvent) getArguments().getSerializable(POKER_EVENT_KEY);

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with no parent because the AlertDialog supplies the container through setView.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_poker_tournament_dialog, null);

        builder.setView(view).setPositiveButton("Notify me", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                final Calendar cal = Calendar.getInstance();
                // Date and time are joined with one space to fit the "dd/MM/yyyy HH:mm" pattern in
                // getDate, for example "24/05/2016" + " " + "20:30". A value in any other shape
                // gives the current time instead.
                cal.setTime(getDate(pokerEvent.getDate() + " " + pokerEvent.getTime()));

                // ACTION_INSERT on the events URI opens a calendar app's new-event editor
                // prefilled from the extras; nothing is stored until the user confirms there.
                final Intent intent = new Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI);

                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.getTimeInMillis());
                intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
                // The end is the start plus 60*60*1000 = 3,600,000 ms, exactly one hour later.
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cal.getTimeInMillis()+60*60*1000);
                intent.putExtra(CalendarContract.Events.TITLE, pokerEvent.getEvent());
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, "Example Venue S.A., 1 Example Street, Example Town");
                startActivity(intent);

            }
        }).setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                getDialog().cancel();
            }
        });

        final AlertDialog dialog = builder.create();

        // Both views are looked up on the inflated view itself, which exists before the dialog is
        // shown.
        final Button buyTicketButton = (Button)view.findViewById(R.id.buy_tournament_ticket_button);

        final TextView eventText = (TextView)view.findViewById(R.id.poker_event_text);

        buyTicketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String url = "http://www.venue.example/?p=235";

                final Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });

        // Html.fromHtml renders the template's h2, strong and br tags as styled text in the
        // TextView.
        eventText.setText(Html.fromHtml(String.format(
                EVENT_TEXT_TMPL, pokerEvent.getDate(), pokerEvent.getTime(),
                pokerEvent.getEvent(), pokerEvent.getBuyin(), pokerEvent.getBuyin_chips(),
                pokerEvent.getAddon(), pokerEvent.getAddon_chips(),
                pokerEvent.getClock(), pokerEvent.getPlayers()
        )));

        return dialog;

    }

    // Falls back to the current time when the date cannot be parsed
    private Date getDate(final String dt) {

        // SimpleDateFormat is lenient by default and parses in the device's default time zone, so
        // an out-of-range field such as day 32 rolls over into the next month instead of failing.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        Date date = null;

        try {
            date = sdf.parse(dt);
        } catch (ParseException e) {
            // A ParseException is the only failure caught here, so the caller always receives a
            // non-null Date.
            date = new Date();
        }

        return date;

    }

}
