package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of progress_row_item, one reading row of the vitals progress list (VitalsProgressAdapter
 * builds it, VitalViewHolder fills it; the decompiled code names it ByteListConverter): the bullet
 * (ivProgressIndicator) or the stress icon (ivStress), the value (tvProgress), date (tvProgressDate) and
 * time (tvProgressDay), the source (tvProgressSource) and the reading note (tvReadingType).
 */
public final class ByteListConverter implements ViewBinding {
    public final LinearLayout root;
    public final ImageView bulletView;
    public final ImageView bulletIcon;
    public final TextView valueView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView sourceView;
    public final TextView readingView;

    public ByteListConverter(LinearLayout root, ImageView bulletView, ImageView bulletIcon, TextView valueView,
                             TextView dateView, TextView timeView, TextView sourceView, TextView readingView) {
        this.root = root;
        this.bulletView = bulletView;
        this.bulletIcon = bulletIcon;
        this.valueView = valueView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.sourceView = sourceView;
        this.readingView = readingView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
