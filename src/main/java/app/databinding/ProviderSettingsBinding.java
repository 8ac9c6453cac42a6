/*
 * Abstract base for a settings row binding: it keeps the row's views passed in by a subclass
 * constructor and declares setSettings for the ProviderSettings variable. No observable local
 * fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.model.ProviderSettings;

public abstract class ProviderSettingsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView imageEnd;
    public final ImageView imageStart;

    public ProviderSettings providerSettings;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The two ImageViews arrive start first, then end, followed by the container and the title and
     * subtitle TextViews.
     */
    public ProviderSettingsBinding(Object obj, View view, ImageView imageView, ImageView imageView2,
                                   LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(view, 0, obj);
        this.imageStart = imageView;
        this.imageEnd = imageView2;
        this.container = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setSettings(ProviderSettings providerSettings);
}
