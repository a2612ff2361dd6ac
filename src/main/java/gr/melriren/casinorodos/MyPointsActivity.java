/*
 * Shows the player's slot, table game and total points, fetched from a REST service with a player
 * code kept in shared preferences. On start, a missing code opens the scan dialog and a stored
 * code triggers a fetch. The fetch runs on a background thread and hands its result to showPoints
 * on the UI thread. The dialog reports back through onScanSuccess, which fetches again, and a menu
 * action clears the code and reopens the dialog. A button opens a fixed contact page in the in-app
 * web view.
 */
package gr.melriren.casinorodos;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.OptionsMenu;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.rest.RestService;
import com.googlecode.androidannotations.annotations.sharedpreferences.Pref;

import gr.melriren.casinorodos.fragments.ScanCodeDialogFragment;
import gr.melriren.casinorodos.json.PlayerPoints;
import gr.melriren.casinorodos.rest.RestClient;

@EActivity(R.layout.activity_my_points)
@OptionsMenu(R.menu.scan)
public class MyPointsActivity extends FragmentActivity implements ScanCodeDialogFragment.ScanCodeListener {

    @ViewById(R.id.player_points_textview) TextView playerPointsTextView;
    @ViewById(R.id.offers_button) TextView offerButton;
    @Pref Preferences_ preferences;
    @RestService RestClient client;

    @AfterViews void afterViews(){
        if ( !preferences.code().exists() ) {
            showScanDialog();
        } else {
            getPoints();
        }
    }

    private void showScanDialog() {
        DialogFragment dialog = ScanCodeDialogFragment.newInstance(this);
        dialog.show(getSupportFragmentManager(), "NoticeDialogFragment");
    }

    /**
     * The blocking REST call runs off the UI thread. It reads the code at call time, so the code
     * must be stored before this runs.
     */
    @Background void getPoints(){
        showPoints(client.getPlayerPoints(preferences.code().get()));
    }

    @UiThread void showPoints(PlayerPoints playerPoints) {
        // Only the first pp_header entry is read, so the list must hold at least one entry.
        final String slotPoints = String.valueOf(playerPoints.getPp_header().get(0).getSlots_points());
        final String liveGamePoints = String.valueOf(playerPoints.getPp_header().get(0).getLivegame_points());
        final String totalPoints = String.valueOf(playerPoints.getPp_header().get(0).getTotal_points());

        playerPointsTextView.setText(Html.fromHtml("<br/><br/>Your slotmachine points <strong>"+slotPoints+"</strong>" +
            "<br/>Your table game points <strong>"+liveGamePoints+"</strong><br/><br/>" +
            "Your total points <strong>"+totalPoints+"</strong>"));
    }

    @Click(R.id.offers_button)
    void clickOffersButton(){
        WebViewActivity_.intent(this).url("http://www.venue.example/contact/").start();
    }

    @Override
    public void onScanSuccess() {
        // Listener callback from the scan dialog; the points are fetched again with whatever code
        // is now in preferences.
        getPoints();
    }

    @OptionsItem(R.id.resetMyCode)
    void resetCode() {
        // With the code removed, afterViews will open the scan dialog again the next time this
        // screen starts.
        preferences.code().remove();
        showScanDialog();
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
}
