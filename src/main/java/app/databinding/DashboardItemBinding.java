/*
 * Declares the view fields and the abstract setModel() for a dashboard row binding. The
 * constructor only stores the views it is given, leaving dirty-flag handling and binding to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.d2d.mobile.model.DashboardDataModel;

public abstract class DashboardItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    public final ImageView ivIconLeft;
    public final ImageView ivIconRight;
    public final TextView tvTitle;
    public final TextView tvCount;
    public final RelativeLayout layoutRoot;
    public final LinearLayout layoutContainer;
    /** The row's foreground (R.id.viewForeground, the same view as layoutContainer) that the swipe moves. */
    public final LinearLayout viewForeground;
    public DashboardDataModel mDashboardData;

    static {
        NONE = 0;
    }

    public DashboardItemBinding(Object bindingComponent, View root,
                                ImageView ivIconLeft, ImageView ivIconRight, TextView tvTitle,
                                TextView tvCount, RelativeLayout layoutRoot, LinearLayout layoutContainer
    ) {
        // A local field count of 0 means this base registers no observables of its own.
        super(root, 0, bindingComponent);
        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.layoutRoot = layoutRoot;
        this.layoutContainer = layoutContainer;
        // Both fields hold one view, so code that moves either one moves the same layout.
        this.viewForeground = layoutContainer;
    }

    /** Binds the dashboard row (the data-binding variable "model"). */
    public abstract void setModel(DashboardDataModel model);
}
