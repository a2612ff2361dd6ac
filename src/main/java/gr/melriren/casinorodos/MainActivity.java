/*
 * Home screen that opens the app's sections through buttons and shows the latest news item. After
 * the views are bound, getNews fetches news through the REST client on a background thread. It
 * hands the result to displayNews on the UI thread, which shows the first entry's image and
 * English title. Each click handler starts the generated subclass of its target activity.
 */
package gr.melriren.casinorodos;

import android.app.Activity;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.rest.RestService;
import com.nostra13.universalimageloader.core.ImageLoader;

import gr.melriren.casinorodos.json.Datum;
import gr.melriren.casinorodos.json.News;
import gr.melriren.casinorodos.rest.RestClient;

@EActivity(R.layout.activity_main)
public class MainActivity extends Activity {

    @ViewById(R.id.news_image)
    ImageView newsImage;
    @ViewById(R.id.news_text)
    TextView newsText;

    /**
     * Its implementation is supplied by the code that AndroidAnnotations generates.
     */
    @RestService
    RestClient client;

    @AfterViews
    void afterViews() {
        getNews();
    }

    @Click(R.id.main_guide)
    void clickGuide() {
        GuidesIntroActivity_.intent(this).start();
    }

    @Click(R.id.main_point)
    void clickPoint() {
        MyPointsActivity_.intent(this).start();
    }

    @Click(R.id.main_casino)
    void clickCasino() {
        CasinoGamesActivity_.intent(this).start();
    }

    @Click(R.id.main_hotel)
    void clickHotel() {
        CasinoHotelsActivity_.intent(this).start();
    }

    @Click(R.id.main_poker)
    void clickPoker() {
        PokerTournamentActivity_.intent(this).start();
    }

    @Click(R.id.main_outlets)
    void clickOutlets() {
        CasinoOutletsActivity_.intent(this).start();
    }

    @Click(R.id.main_news)
    void clickNews() {
        NewsActivity_.intent(this).start();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Background
    void getNews() {
        // The network call runs off the UI thread, and its result is passed to displayNews to be
        // shown on it.
        displayNews(client.getNews());
    }

    @UiThread
    void displayNews(News news) {
        // Only the first entry is shown; an empty data list makes get(0) throw.
        Datum datum = news.getData().get(0);
        // The image URL from the news entry goes through the shared image loader that the
        // application configures with its caches and fade-in display.
        ImageLoader.getInstance().displayImage(datum.getImage(), newsImage);
        newsText.setText(datum.getEn_post_title());
    }

    @Override
    public void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
    }
}
