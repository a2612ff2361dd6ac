/*
 * Booking screen for a suite whose name arrives as an intent extra. Once AndroidAnnotations has
 * bound the views, afterViews shows the suite name and wires the send button. The button copies
 * the form fields into a mail compose intent and starts it. Analytics tracking follows onStart and
 * onStop.
 */
package gr.melriren.casinorodos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_booking_form)
public class BookingFormActivity extends Activity {

    @Extra
    String suiteName;

    @ViewById(R.id.booking_suite_name)
    TextView suitenameLabel;
    @ViewById(R.id.booking_name)
    EditText name;
    @ViewById(R.id.booking_checkin_date)
    EditText checkin;
    @ViewById(R.id.booking_checkout_date)
    EditText checkout;
    @ViewById(R.id.booking_comments)
    EditText comments;
    @ViewById(R.id.booking_send)
    Button send;

    @AfterViews
    void afterViews() {
        suitenameLabel.setText(suiteName);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                // Uses a mailto URI with a fixed recipient, and names one mail app's compose
                // component by class, so startActivity depends on that component being present.
                sendIntent.setDataAndType(Uri.parse("mailto:reservations@resort.example"), "plain/text");
                sendIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Grand Resort App: Reservation for " + suiteName);
                // Field texts are read when send is pressed, so the body holds whatever is typed
                // then; empty fields give empty values after their labels.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Your name: " + name.getText() + "\nCheck in date: " + checkin.getText() + "\nCheckout date: " + checkout.getText() + "\nSuite: " + suiteName + "\n\nComments: \n" + comments.getText());
                startActivity(sendIntent);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with activityStop in onStop, so analytics measures the span this screen is
        // visible.
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
}
