/*
 * Shows one picture, whose uri comes in as an intent extra, in a single ImageView loaded through
 * the shared image loader.
 */
package gr.melriren.casinorodos;

import android.app.Activity;
import android.widget.ImageView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.ViewById;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows one picture full screen; filename is a zip:// uri into the expansion file.
 */
@EActivity(R.layout.activity_image_view)
public class ImageViewActivity extends Activity {

    /**
     * AndroidAnnotations fills this from the launching intent's extra named filename before
     * afterViews runs.
     */
    @Extra
    String filename;

    @ViewById(R.id.image_view)
    ImageView imageView;

    @AfterViews
    void afterViews() {
        ImageLoader.getInstance().displayImage(filename, imageView);
    }
}
