package gr.melriren.casinorodos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.sharedpreferences.Pref;

/**
 * Asks a barcode scanner app for the player's code, stores it and goes back to the points screen.
 */
@EActivity
public class ScanActivity extends Activity {

    @Pref
    Preferences_ preferences;

    /**
     * The scan starts as soon as the activity is created. This activity has no layout of its own.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new IntentIntegrator(this).initiateScan();
    }

    /**
     * finish() runs on every result, so a cancelled scan simply returns to the previous screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A cancelled scan has no contents and stores nothing.
        if (result != null && result.getContents() != null) {
            preferences.code().put(result.getContents());
            // CLEAR_TOP brings back an existing points screen rather than stacking a second one.
            MyPointsActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
        }
        finish();
    }
}
