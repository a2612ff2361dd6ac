/*
 * Builds each ViewPager page on demand from one content item and uses the inflated page view
 * itself as the page key. instantiateItem fills in the photos, the plain subdescr and the HTML
 * descr, then wires Share and, for Hotel items only, Book; destroyItem takes the page back out of
 * the container. The items list is read by position, so it must not change behind the pager
 * without a notifyDataSetChanged.
 */
package gr.melriren.casinorodos.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import gr.melriren.casinorodos.BookingFormActivity_;
import gr.melriren.casinorodos.R;
import gr.melriren.casinorodos.json.ContentItem;
import gr.melriren.casinorodos.json.Hotel;

import java.util.List;

/**
 * One page per content item: its photos, subdescr and descr, a Share button and, for a hotel
 * suite, a Book button.
 */
public class DisplayViewAdapter extends PagerAdapter {

    /**
     * Kept as given, not copied, and shared with the caller.
     */
    private final List<? extends ContentItem> items;
    private final Context context;

    public DisplayViewAdapter(List<? extends ContentItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key returned by instantiateItem is the view itself, so identity is enough to
        // match them.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView done in instantiateItem for the page that scrolls out of range.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ContentItem item = items.get(position);
        // Inflated with attachToRoot false, because the page is added to the container by hand at
        // the end of this method.
        final View view = LayoutInflater.from(context).inflate(R.layout.partial_display_item, container, false);

        final LinearLayout photos = (LinearLayout) view.findViewById(R.id.display_photos);
        // One ImageView per photo uri, in list order; an empty photos list leaves the strip empty,
        // and each image arrives later, once the loader has fetched it.
        for (String photo : item.getPhotos()) {
            final ImageView imageView = new ImageView(context);
            // Lets the view resize to keep the picture's aspect ratio.
            imageView.setAdjustViewBounds(true);
            photos.addView(imageView);
            ImageLoader.getInstance().displayImage(photo, imageView);
        }
        ((TextView) view.findViewById(R.id.display_subdescr)).setText(item.getSubdescr());
        ((TextView) view.findViewById(R.id.display_descr)).setText(Html.fromHtml(item.getDescr()));

        view.findViewById(R.id.display_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Only the share url goes out as text; the chooser's title is the item's name.
                share.putExtra(Intent.EXTRA_TEXT, item.getShareurl());
                context.startActivity(Intent.createChooser(share, item.getName()));
            }
        });

        final View book = view.findViewById(R.id.display_book);
        // Only Hotel items get a working Book button; for any other item it is GONE, so it takes
        // no space on the page.
        if (item instanceof Hotel) {
            book.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's name becomes the suite name the booking form opens with.
                    BookingFormActivity_.intent(context).suiteName(item.getName()).start();
                }
            });
        } else {
            book.setVisibility(View.GONE);
        }

        // The page must be in the container before it is returned as its key.
        container.addView(view);
        return view;
    }
}
