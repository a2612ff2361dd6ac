package gr.melriren.casinorodos.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import gr.melriren.casinorodos.ImageViewActivity_;
import gr.melriren.casinorodos.R;
import gr.melriren.casinorodos.db.Image;

public class SlideShowFragment extends Fragment {

    private static final String IMAGE_FILENAME_KEY = "image_url";

    /**
     * An instance method, so it is called on an existing fragment. It builds the new one through
     * getInstance, which a subclass can override to return its own type while reusing this
     * argument setup.
     */
    public SlideShowFragment newInstance(final Image image) {
        final SlideShowFragment f = getInstance();
        final Bundle bdl = new Bundle(1);
        bdl.putString(IMAGE_FILENAME_KEY, image.getFileName());
        f.setArguments(bdl);
        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final String filename = getArguments().getString(IMAGE_FILENAME_KEY);

        // Inflated with no parent, so no layout params come from one; they are set explicitly
        // below.
        final RelativeLayout layout = (RelativeLayout)inflater.inflate(R.layout.image_slide_item, null);
        final ImageView imageView = (ImageView)layout.findViewById(R.id.image_slide_image);

        // Both the slide root and the image take the container's width and height from its layout
        // params, which may hold exact sizes or the MATCH_PARENT/WRAP_CONTENT constants.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(container.getLayoutParams().width,
                container.getLayoutParams().height);
        layout.setLayoutParams(layoutParams);
        imageView.setLayoutParams(layoutParams);
        // Cleared first so that nothing stale shows while the image loads or when there is no
        // filename.
        imageView.setImageDrawable(null);

        // A null or empty filename leaves a blank slide with no click handler.
        if (null != filename && ! filename.isEmpty()) {
            final String uri = String.format("zip://%s", filename);
            ImageLoader.getInstance().displayImage(uri, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the captured final container parameter for its context.
                    ImageViewActivity_.intent(container.getContext()).filename(uri).start();
                }
            });
        }

        return layout;
    }

    /**
     * The hook newInstance calls to create the fragment.
     */
    protected SlideShowFragment getInstance() {
        return new SlideShowFragment();
    }
}
