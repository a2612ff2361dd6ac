/*
 * Reacts to push broadcasts: a received push is only logged with its alert text, and an opened
 * notification is logged and then starts the main screen.
 */
package gr.melriren.casinorodos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.urbanairship.push.PushManager;

public class PushIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Calling equals on the constant means a null action does not throw; it matches neither
        // branch, and any other action is ignored too.
        if (PushManager.ACTION_PUSH_RECEIVED.equals(action)) {
            Log.i(getClass().getName(), "Received push notification. Alert: "
                    + intent.getStringExtra(PushManager.EXTRA_ALERT));

        } else if (PushManager.ACTION_NOTIFICATION_OPENED.equals(action)) {
            Log.i(getClass().getName(), "User clicked notification. Alert: "
                    + intent.getStringExtra(PushManager.EXTRA_ALERT));

            // Open the main screen in a new task, since a receiver has no task of its own.
            Intent launch = new Intent(Intent.ACTION_MAIN);
            launch.setClass(context, MainActivity_.class);
            launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
