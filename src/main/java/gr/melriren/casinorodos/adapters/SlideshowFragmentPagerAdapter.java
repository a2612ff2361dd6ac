/*
 * Gives the ViewPager one SlideShowFragment per Image of a guide entry, in list order.
 */
package gr.melriren.casinorodos.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import gr.melriren.casinorodos.db.Image;
import gr.melriren.casinorodos.fragments.SlideShowFragment;

import java.util.List;

/**
 * One SlideShowFragment page per image of a guide entry.
 */
public class SlideshowFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Image> images;

    public SlideshowFragmentPagerAdapter(FragmentManager fm, List<Image> images) {
        super(fm);
        this.images = images;
    }

    @Override
    public Fragment getItem(int i) {
        // The state adapter calls getItem when it has no fragment for page i, and each call builds
        // a new one for images.get(i).
        return new SlideShowFragment().newInstance(images.get(i));
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
