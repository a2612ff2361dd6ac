/*
 * Shows one news item from its intent extras: a title, an HTML body and an image loaded from a
 * URL. The text fields are set at once, and only the image waits for the loader. When the image
 * has loaded, its size is fitted to the screen with its aspect ratio kept, and the image view's
 * height is animated from 10 px to the fitted height over one second. Analytics tracking starts
 * and stops with the activity.
 */
package gr.melriren.casinorodos;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.ViewById;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

@EActivity(R.layout.activity_news_item)
public class NewsItemActivity extends Activity {

    @Extra String title;
    @Extra String body;
    @Extra String imageURL;

    @ViewById(R.id.news_item_title) TextView titleTextView;
    @ViewById(R.id.news_item_body) TextView bodyTextView;
    @ViewById(R.id.news_item_image) ImageView imageView;

    /**
     * Scales a source size by the smaller of the width and height ratios, so it fits within the
     * bounds without distortion. For example, 800x400 into 1080x1920 gives ratios 1.35 and 4.8, so
     * the result is 1080x540.
     */
    private static Point calculateAspectRatioFit(int srcWidth, int srcHeight, int maxWidth, int maxHeight) {
        final double[] ratios = {
            (double) maxWidth / (double) srcWidth,
            (double) maxHeight / (double) srcHeight};

        final double ratio = Math.min( ratios[0], ratios[1] );

        return new Point(
            (int)Math.round(srcWidth * ratio),
            (int)Math.round(srcHeight * ratio) );
    }

    @AfterViews void afterViews(){
        ImageLoader.getInstance().displayImage(imageURL, imageView, new SimpleImageLoadingListener(){
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Nothing is resized when no bitmap arrived.
                if (loadedImage == null) return;

                // Display size in pixels
                final Point displaySize = getDisplaySize();

                // Calculate image size to fit
                final Point imageSize = calculateAspectRatioFit(
                    loadedImage.getWidth(), loadedImage.getHeight(),
                    displaySize.x, displaySize.y);

                // Grows the view's height from 10 px to the fitted height, updating the layout
                // params on each frame.
                ValueAnimator animator = ObjectAnimator.ofInt(10, imageSize.y);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int val = (Integer) valueAnimator.getAnimatedValue();
                        // The layout params are fetched and reassigned on each frame so the view
                        // lays itself out again at the new height.
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.height = val;
                        imageView.setLayoutParams(layoutParams);
                    }
                });
                animator.setDuration(1000).start();
            }
        });
        titleTextView.setText(title);
        bodyTextView.setText(Html.fromHtml(body));
    }

    private Point getDisplaySize() {
        final Display display = getWindowManager().getDefaultDisplay();

        // Size of the default display in pixels, used as the bounds for fitting the image.
        return new Point(display.getWidth(), display.getHeight());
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
