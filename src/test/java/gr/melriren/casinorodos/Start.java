package gr.melriren.casinorodos;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric: the application from the manifest, then the launcher
 * activity, with the stand-in feed server behind the proxy settings; prints the main screen.
 * Not part of the test run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        // The expansion file is created first, so startup does not take the missing-file path that
        // starts the downloader.
        expansionFile();
        final Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        final MainActivity_ main = start(launch);
        final TextView news = (TextView) main.findViewById(R.id.news_text);
        // Waits for the news text so the printout includes it.
        waitFor(() -> news.length() > 0);
        System.out.println("== " + main.getTitle());
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) System.out.println("[" + ((TextView) view).getText() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
