/*
 * Base for pager screens that read json/content.json from the app's assets and show one page per
 * item, with an underline indicator. A subclass picks which items to show through getContentItems.
 * The pager and the indicator must be handed in through the two setters before afterViews runs,
 * since afterViews uses both. afterViews also stores the item list, which onPageSelected later
 * reads to keep the action bar title on the current item's name.
 */
package gr.melriren.casinorodos;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.viewpagerindicator.UnderlinePageIndicator;

import gr.melriren.casinorodos.adapters.DisplayViewAdapter;
import gr.melriren.casinorodos.json.ContentItem;
import gr.melriren.casinorodos.json.Display;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class BaseDisplayActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {

    ViewPager viewPager;
    UnderlinePageIndicator indicator;

    private List<? extends ContentItem> displays;

    void afterViews() {
        try {
            // Read or parse errors are rethrown unchecked, so a bad or missing asset ends the
            // screen instead of leaving an empty pager.
            Display display = new ObjectMapper().readValue(loadJSONFromAsset("json/content.json"), Display.class);
            displays = getContentItems(display);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Sizes the pager to the full display in pixels, e.g. 1080 by 1920, rather than to its
        // layout size.
        viewPager.setLayoutParams(new RelativeLayout.LayoutParams(dm.widthPixels, dm.heightPixels));
        viewPager.setAdapter(new DisplayViewAdapter(displays, BaseDisplayActivity.this));

        // The title starts on the first item; an empty list makes get(0) throw here.
        getActionBar().setTitle(displays.get(0).getName());

        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(this);
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8.
     */
    public String loadJSONFromAsset(String f) {
        String json = null;
            try {
            InputStream is = getAssets().open(f);

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        return json;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Uses the page index as a position in the same list the adapter was built from.
        getActionBar().setTitle(displays.get(i).getName());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
	}

	public void setIndicator(UnderlinePageIndicator indicator) {
		this.indicator = indicator;
	}

	protected abstract List<? extends ContentItem> getContentItems(Display display);
}
