/*
 * Stores the views of the first measuring screen, with the ECG panel held as its own nested
 * binding rather than as loose views. Nothing here looks views up or checks them, so the caller
 * must build each argument from the same inflated layout; getRoot hands back the outer
 * LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the first measuring screen: device connection state and the ECG panel.
 */
public final class BleScreenBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Views inside the ECG panel are reached through this nested binding, not through fields of
     * this class.
     */
    public final EcgLayoutBinding ecgLayout;
    public final ImageView imgBle;
    public final ImageView imgIcon;
    public final LinearLayout layoutFirstScreen;
    public final LinearLayout llMeasuring;
    public final LinearLayout scrollFirstScreen;
    public final TextView tvBasicInfo;
    public final TextView tvConnecting;
    public final TextView tvConnectingInfo;
    public final TextView tvInfo;
    public final TextView tvInfo1;
    public final TextView tvLabel;

    /**
     * Twelve of the thirteen parameters are plain views with repeated types, so a misordered call,
     * such as swapping tvInfo and tvInfo1, compiles and binds the wrong text.
     */
    public BleScreenBinding(LinearLayout rootView, EcgLayoutBinding ecgLayout, ImageView imgBle, ImageView imgIcon, LinearLayout layoutFirstScreen, LinearLayout llMeasuring, LinearLayout scrollFirstScreen, TextView tvBasicInfo, TextView tvConnecting, TextView tvConnectingInfo, TextView tvInfo, TextView tvInfo1, TextView tvLabel) {
        this.rootView = rootView;
        this.ecgLayout = ecgLayout;
        this.imgBle = imgBle;
        this.imgIcon = imgIcon;
        this.layoutFirstScreen = layoutFirstScreen;
        this.llMeasuring = llMeasuring;
        this.scrollFirstScreen = scrollFirstScreen;
        this.tvBasicInfo = tvBasicInfo;
        this.tvConnecting = tvConnecting;
        this.tvConnectingInfo = tvConnectingInfo;
        this.tvInfo = tvInfo;
        this.tvInfo1 = tvInfo1;
        this.tvLabel = tvLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
