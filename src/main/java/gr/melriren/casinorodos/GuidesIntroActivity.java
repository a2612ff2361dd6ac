package gr.melriren.casinorodos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_guides_intro)
public class GuidesIntroActivity extends Activity {


    @ViewById(R.id.display_pager)
    ViewPager displayPager;

    @AfterViews
    void afterViews() {
        // List order is page order: position 0 is Beaches and position 3 is Museums. All four
        // sections pass null as the description.
        final List<Section> sections = new ArrayList<Section>();
        sections.add(new Section("Beaches", null, "Rhod_2249_03.jpg", GuidesSearchActivity.SEARCH_TYPE.BEACHES));
        sections.add(new Section("Attractions", null, "Rhod_3_01.jpg", GuidesSearchActivity.SEARCH_TYPE.ATTRACTIONS));
        sections.add(new Section("Villages", null, "Rhod_152_01.jpg", GuidesSearchActivity.SEARCH_TYPE.VILLAGES));
        sections.add(new Section("Museums", null, "Rhod_1_01.jpg", GuidesSearchActivity.SEARCH_TYPE.MUSEUMS));

        displayPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return sections.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough to match a view to its page.
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View view = (View) object;
                view.setTag(null);
                container.removeView(view);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                // This is checked for every page that is created. When files are missing the first
                // page shows a toast, goes back to MainActivity_ and closes this screen; the page is
                // still built.
                if (!isFinishing() && !CasinoRodosApplication.expansionFilesDelivered(container.getContext())) {
                    Toast.makeText(container.getContext(), "Photos not found. Please connect to WiFi and restart the application", Toast.LENGTH_LONG).show();
                    MainActivity_.intent(container.getContext()).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
                    finish();
                }

                final Section s = sections.get(position);

                // Inflates with no parent; the page is added to the container by hand further
                // down.
                RelativeLayout view = (RelativeLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.partial_guide_intro, null);
                ImageView bg = (ImageView) view.findViewById(R.id.guide_intro_bg);
                ImageLoader.getInstance().displayImage("zip://" + s.getImage(), bg);
                TextView title = (TextView) view.findViewById(R.id.textView2);
                title.setText(s.getTitle());


                // The pager only shows views that instantiateItem has added to the container;
                // returning the view alone would leave the slot empty.
                container.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // s is the final section for this position, so each page opens the search
                        // screen with its own type.
                        GuidesSearchActivity_.intent(GuidesIntroActivity.this).searchType(s.getType()).start();
                    }
                });

                return view;
            }
        });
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

    /**
     * Value holder for one intro page; its type chooses the filter that GuidesSearchActivity
     * applies.
     */
    public static class Section {
        private String title;
        private String description;
        private String image;
        private GuidesSearchActivity.SEARCH_TYPE type;


        public Section(String title, String description, String image, GuidesSearchActivity.SEARCH_TYPE type) {
            this.title = title;
            this.description = description;
            this.image = image;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {

            return image;
        }

        public GuidesSearchActivity.SEARCH_TYPE getType() {
            return type;
        }
    }
}
