/*
 * Pages through the outlets list of the bundled content: AndroidAnnotations injects both views,
 * bindViews passes them to BaseDisplayActivity, and getContentItems returns display.getOutlets()
 * as the list to page through.
 */
package gr.melriren.casinorodos;

import android.support.v4.view.ViewPager;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.viewpagerindicator.UnderlinePageIndicator;

import gr.melriren.casinorodos.json.ContentItem;
import gr.melriren.casinorodos.json.Display;

import java.util.List;

/**
 * The pages of the Outlets list of the bundled content.
 */
@EActivity(R.layout.activity_display)
public class CasinoOutletsActivity extends BaseDisplayActivity {

    @ViewById(R.id.display_pager)
    ViewPager pager;
    @ViewById(R.id.display_indicator)
    UnderlinePageIndicator pageIndicator;

    @AfterViews
    void bindViews() {
        // The order matters here too: pager and indicator are set before afterViews() runs.
        setViewPager(pager);
        setIndicator(pageIndicator);
        afterViews();
    }

    @Override
    protected List<? extends ContentItem> getContentItems(Display display) {
        return display.getOutlets();
    }
}
