/*
 * Lists news items fetched from a REST service, each row showing a title and an optional image,
 * and opens a detail screen when a row is tapped. afterViews starts getNews on a background
 * thread, and its result is passed to showNews on the UI thread, which installs an anonymous
 * adapter over the item list. Tapping a row passes its title, HTML content and an image URL to
 * NewsItemActivity. Analytics tracking starts and stops with the activity.
 */
package gr.melriren.casinorodos;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.rest.RestService;
import com.nostra13.universalimageloader.core.ImageLoader;

import gr.melriren.casinorodos.json.Datum;
import gr.melriren.casinorodos.json.News;
import gr.melriren.casinorodos.rest.RestClient;

@EActivity(R.layout.activity_news)
public class NewsActivity extends Activity {

    @ViewById(R.id.news_list) ListView list;

    @RestService RestClient client;

    @AfterViews
    void afterViews(){
        getNews();
    }

    @Background
    void getNews(){
        showNews(client.getNews());
    }

    @UiThread
    void showNews(final News news){
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return news.getData().size();
            }

            @Override
            public Object getItem(int position) {
                return news.getData().get(position);
            }

            @Override
            public long getItemId(int position) {
                // Row ids come from each item's hashCode, so two equal items share an id.
                return news.getData().get(position).hashCode();
            }

            @Override
            public View getView(int position, View view, ViewGroup viewGroup) {
                LayoutInflater inflater = (LayoutInflater) getBaseContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                ViewHolder holder;
                final Datum main = news.getData().get(position);

                // Rows are inflated only when the list has no view to recycle. The ViewHolder in
                // the view's tag saves the lookups when a view is reused.
                if (view == null) {
                    view = inflater.inflate(R.layout.partial_news_item, null);

                    holder = new ViewHolder();

                    holder.title = (TextView) view.findViewById(R.id.news_text);
                    holder.imageView = (ImageView) view.findViewById(R.id.news_image);
                    view.setTag(holder);

                } else {
                    holder = (ViewHolder) view.getTag();
                }

                holder.title.setText(main.getEn_post_title());
                // Clearing the image first stops a recycled row from showing the previous item's
                // picture while the new one loads, or when this item has none.
                holder.imageView.setImageDrawable(null);

                if (main.getImage() != null && !main.getImage().isEmpty()) {
                    ImageLoader.getInstance().displayImage(main.getImage(), holder.imageView);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String image = "";

                        // A null image becomes an empty string, so the replace below never runs on
                        // null.
                        if (main.getImage() != null) {
                            image = main.getImage();
                        }

                        // Removes the literal -320x200 from the URL before it is passed on; URLs
                        // without it are unchanged.
                        image = image.replace("-320x200", "");
                        NewsItemActivity_.intent(NewsActivity.this)
                            .title(main.getEn_post_title())
                            .body(main.getEn_post_content())
                            .imageURL(image)
                            .start();
                    }
                });

                return view;
            }
        });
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

    /**
     * Holds a row's child views in its tag, so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView title;
        public ImageView imageView;
    }

}
