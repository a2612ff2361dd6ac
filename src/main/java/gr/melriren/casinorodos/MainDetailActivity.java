/*
 * Shows one Main record, chosen by the mainId extra, as a screen with an image slideshow and an
 * HTML description, and offers a menu action that opens the same record on a map. After the views
 * are injected, afterViews reads the record and its images from the database by that mainId, sets
 * the action bar title, sizes the pager to the screen width and hands the images to a pager
 * adapter with a line indicator. Analytics tracking starts and stops with the activity.
 */
package gr.melriren.casinorodos;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.OptionsItem;
import com.googlecode.androidannotations.annotations.OptionsMenu;
import com.googlecode.androidannotations.annotations.ViewById;
import com.viewpagerindicator.LinePageIndicator;

import gr.melriren.casinorodos.adapters.SlideshowFragmentPagerAdapter;
import gr.melriren.casinorodos.db.Image;
import gr.melriren.casinorodos.db.Main;

import java.util.List;

@EActivity(R.layout.activity_main_detail)
@OptionsMenu(R.menu.main_detail)
public class MainDetailActivity extends FragmentActivity {
    @ViewById(R.id.main_image_slides) ViewPager images;
    @ViewById(R.id.main_description_textview) TextView description;
    @ViewById(R.id.page_indicator) LinePageIndicator indicator;

    /**
     * Database key supplied by the starting intent; both queries in afterViews and the map action
     * use it.
     */
    @Extra int mainId;

    @AfterViews void afterViews(){
        Main main = new Select().from(Main.class).where("mainId = ?", mainId).executeSingle();
        List<Image> imageList = new Select().from(Image.class).where("mainId = ?", mainId).execute();

        getActionBar().setTitle(main.getTitle());

        // Set appropriate sizes for image slides
            final DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

        final int width = metrics.widthPixels;
        // Slides are nine sixteenths as tall as the screen is wide: a 1080 px wide screen gives
        // 1080 * .5625 = 607.5, which the int cast truncates to 607.
        final int height = (int) (width * .5625);

        description.setText(Html.fromHtml(main.getDescription()));

        images.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        images.setAdapter(new SlideshowFragmentPagerAdapter(getSupportFragmentManager(), imageList));
        // The adapter is set before the indicator is bound, so the indicator reads its pages from
        // a pager that already has them.
        indicator.setViewPager(images);
    }

    @OptionsItem(R.id.mapButton)
    void showOnMap(){
        MainDetailMapActivity_.intent(this).mainId(mainId).start();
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
