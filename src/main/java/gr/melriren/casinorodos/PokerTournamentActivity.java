/*
 * Lists poker tournaments fetched from a REST service and shows a dialog for an event when its row
 * is tapped. afterViews starts the background fetch, which stores the result in pt and then calls
 * showTournaments on the UI thread to install a PokerEventAdapter over it. A button opens a fixed
 * tickets page in the device's browser through an ACTION_VIEW intent. Analytics tracking starts
 * and stops with the activity.
 */
package gr.melriren.casinorodos;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.rest.RestService;

import gr.melriren.casinorodos.fragments.PokerTournamentDialog;
import gr.melriren.casinorodos.json.PokerEvent;
import gr.melriren.casinorodos.json.PokerTournaments;
import gr.melriren.casinorodos.rest.RestClient;

@EActivity(R.layout.activity_poker_tournaments)
public class PokerTournamentActivity extends FragmentActivity {

    /**
     * Formats a row as the event date in a heading, followed by the event name.
     */
    private static final String TITLE_TMPL = "<h2>%s</h2><span>%s</span>";

    @RestService RestClient client;

    @ViewById(R.id.poker_tournament_list) ListView list;
    @ViewById(R.id.buy_tickets_button) Button buyTicketsButton;

    /**
     * The background fetch writes this before it calls showTournaments, which reads it on the UI
     * thread.
     */
    PokerTournaments pt;

    @AfterViews void afterViews(){
        getTournaments();
        buyTicketsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "http://www.venue.example/?p=235";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }

    @Background void getTournaments(){
        pt = client.getPokerTournaments();
        showTournaments();
    }

    @UiThread
    void showTournaments() {
        list.setAdapter(new PokerEventAdapter(pt, getLayoutInflater()));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Initialize Analytics
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stop the Google Analytics session.
        EasyTracker.getInstance(this).activityStop(this);
    }

    /**
     * Adapter over the fetched tournament list; it keeps its own reference to the data it was
     * given.
     */
    private class PokerEventAdapter extends BaseAdapter {

        private final PokerTournaments pt;
        private LayoutInflater inflater;

        public PokerEventAdapter(final PokerTournaments pt,
                                 final LayoutInflater layoutInflater){
            this.pt = pt;
            inflater = layoutInflater;
        }

        @Override
        public int getCount() {
            return pt.getData().size();
        }

        @Override
        public Object getItem(int i) {
            return pt.getData().get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids come from each event's hashCode.
            return pt.getData().get(i).hashCode();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each row is a plain TextView built in code from the inflater's context, with no
            // layout file.
            final TextView title = new TextView(inflater.getContext());
            final PokerEvent pokerEvent = pt.getData().get(i);

            title.setText(Html.fromHtml(String.format(TITLE_TMPL,
                pokerEvent.getDate(),
                pokerEvent.getEvent())));

            title.setPadding(10, 10, 10, 10);
            title.setTextColor(Color.parseColor("#fae3b4"));
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures the tapped row's event and hands it to a new
                    // PokerTournamentDialog, shown through the activity's fragment manager.
                    final PokerTournamentDialog pokerTournamentDialog = PokerTournamentDialog.newInstance(pokerEvent);
                    pokerTournamentDialog.show(getSupportFragmentManager(), "Poker Tournament");
                }
            });

            return title;
        }
    }
}
