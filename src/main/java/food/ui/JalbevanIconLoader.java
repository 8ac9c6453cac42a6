/*
 * Shows an SDK food icon in an ImageView. The drawable from lookupIconFor is set at once, and when
 * the pair's flag is false a fetch starts whose SwitchCallback receives the view and the ID.
 */
package food.ui;

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.callbacks2.SwitchCallback;

import kotlin.jvm.internal.Intrinsics;

import food.JalbevanIdType;

import icons.IconSize;

import kotlin.Pair;

public abstract class JalbevanIconLoader {

    public static void loadIcon(ImageView img, String jalbevanID, JalbevanIdType type) {
        // The size is fixed at PX90 for both the lookup and the fetch.
        IconSize iconSize = IconSize.PX90;
        Intrinsics.checkNotNullParameter(jalbevanID, "jalbevanID");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(iconSize, "iconSize");
        // The tag records the ID this view was last asked to show, and it is set before any fetch
        // begins.
        img.setTag(jalbevanID);
        JalbevanSDK sdk = JalbevanSDK.Companion.getInstance();
        Context context = img.getContext();

        Intrinsics.checkNotNullExpressionValue(context, "context");
        Pair icon = sdk.lookupIconFor(context, jalbevanID, iconSize, type);
        img.setImageDrawable((Drawable) icon.getFirst());
        // Unboxing throws if the SDK returns a null flag.
        boolean b = (Boolean) icon.getSecond();

        if (!b) {
            JalbevanSDK fetchSdk = JalbevanSDK.Companion.getInstance();
            Context fetchContext = img.getContext();
            Intrinsics.checkNotNullExpressionValue(fetchContext, "context");
            fetchSdk.fetchIconFor(fetchContext, jalbevanID, iconSize, new SwitchCallback(img, 18, jalbevanID));
        }
    }
}
