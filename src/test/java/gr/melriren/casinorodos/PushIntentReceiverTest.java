/*
 * Robolectric test of PushIntentReceiver. A received push is logged under the receiver's class
 * name with its alert text and starts nothing. An opened notification starts MainActivity_ in a
 * new task.
 */
package gr.melriren.casinorodos;

import static org.junit.Assert.*;

import android.content.Intent;

import com.urbanairship.push.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushIntentReceiverTest extends AppTest {

    @Test
    public void pushIsLoggedAndItsNotificationOpensTheMainScreen() throws Exception {
        final PushIntentReceiver receiver = new PushIntentReceiver();
        receiver.onReceive(app(), new Intent(PushManager.ACTION_PUSH_RECEIVED).putExtra(PushManager.EXTRA_ALERT, "Jackpot"));
        // get(0) is the first log line for that tag, and only its ending is checked.
        assertTrue(ShadowLog.getLogsForTag(PushIntentReceiver.class.getName()).get(0).msg.endsWith("Alert: Jackpot"));
        assertNull(nextActivity());
        receiver.onReceive(app(), new Intent(PushManager.ACTION_NOTIFICATION_OPENED));
        final Intent main = nextActivity();
        assertEquals(MainActivity_.class.getName(), main.getComponent().getClassName());
        // Only the NEW_TASK bit is masked out and checked. Android needs that bit to start an
        // activity from a receiver's context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
