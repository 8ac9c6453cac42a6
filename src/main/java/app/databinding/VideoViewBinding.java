/*
 * Bundles the FrameLayout root of a video screen with its player, thumbnail, progress indicator
 * and error text. inflate builds the layout with no parent and passes it to bind, which resolves
 * each child through require and fails on the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

import com.mdstelehealth.provider.R;

/**
 * View binding of activity_video_view (VideoViewActivity, a chat video played full screen): the
 * player, its thumbnail, a loading indicator and an error text.
 */
public final class VideoViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final VideoView videoView;
    public final ImageView thumbnail;
    public final ProgressBar progressBar;
    public final TextView errorText;

    public VideoViewBinding(FrameLayout rootView, VideoView videoView, ImageView thumbnail, ProgressBar progressBar,
            TextView errorText) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.thumbnail = thumbnail;
        this.progressBar = progressBar;
        this.errorText = errorText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent gives the root no container layout params and leaves attaching it to the
     * caller.
     */
    public static VideoViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_video_view, null, false));
    }

    /** Throws naming the first view the layout lacks. */
    public static VideoViewBinding bind(View view) {
        // Arguments run left to right, so the FrameLayout cast happens before any lookup and the
        // checks go videoView, thumbnail, progressBar, errorText.
        return new VideoViewBinding((FrameLayout) view, require(view, R.id.videoView), require(view, R.id.thumbnail),
                require(view, R.id.progressBar), require(view, R.id.errorText));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // T is erased, so this cast never fails here; a child of the wrong class throws
        // ClassCastException at the call site, where it is passed as the constructor's parameter
        // type.
        return (T) child;
    }
}
