/*
 * Abstract data-binding base for a list screen that stores the icon, container, frame, progress,
 * list, overlay and text views that a concrete subclass has already looked up, and leaves the
 * binding work to that subclass. Its only model slot is the public SettingsViewModel handler,
 * reached through the abstract setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.SettingsViewModel;
import com.d2d.mobile.customui.ProgressCircula;

public abstract class BaseListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Handed to the ViewDataBinding constructor as its second argument; being a static constant,
     * every subclass instance passes the same 0.
     */
    public static final int defaultIndex = 0;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ProgressCircula progress;
    /** The same progress view, under the name the settings screen's task uses. */
    public final ProgressCircula progressLayout;
    /** The same progress view again, as the language picker (LanguageSelectionListener 0) shows it while the language is saved. */
    public final ProgressCircula loadingView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final View overlay;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView status;
    /**
     * The constructor never assigns it, so it is null until a subclass or caller sets it.
     */
    public SettingsViewModel handler;

    public BaseListBinding(Object bindingComponent, View root, ImageView icon, LinearLayout container, FrameLayout frame, ProgressCircula progress, RecyclerView recycler, View overlay, TextView subtitle, TextView date, TextView dot, TextView label, TextView time, TextView status) {
        super(root, defaultIndex, bindingComponent);
        this.icon = icon;
        this.container = container;
        this.frame = frame;
        this.progress = progress;
        this.progressLayout = progress;
        this.loadingView = progress;
        this.recycler = recycler;
        this.overlay = overlay;
        this.subtitle = subtitle;
        this.label = label;
        this.time = time;
        this.status = status;
    }

    public abstract void setHandler(@Nullable SettingsViewModel Handler);

}
