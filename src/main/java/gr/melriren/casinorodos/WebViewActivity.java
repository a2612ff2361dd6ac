/*
 * Loads one web page, given as an intent extra, into the screen's WebView.
 */
package gr.melriren.casinorodos;

import android.app.Activity;
import android.webkit.WebView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.ViewById;

/**
 * Shows the web page of the url extra inside the app.
 */
@EActivity(R.layout.activity_web_view)
public class WebViewActivity extends Activity {

    /**
     * Filled by AndroidAnnotations from the launching intent's url extra before afterViews runs.
     */
    @Extra
    String url;

    @ViewById(R.id.web_view)
    WebView webView;

    @AfterViews
    void afterViews() {
        webView.loadUrl(url);
    }
}
