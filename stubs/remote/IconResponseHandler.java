/* Stand-in for the food-recognition SDK's icon answer handler (the SDK is not served): a fetched icon
 * is kept in the icon cache and handed to the callback as a drawable on the main thread; no icon
 * (failed fetch or undecodable bytes) hands it null. */
package remote;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

import helpers.IconBitmaps;
import helpers.Logger;
import icons.IconSize;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

public final class IconResponseHandler {
    public final Context context;
    public final String jalbevanId;
    public final IconSize iconSize;
    public final Object owner;
    public final Function1 callback;

    public IconResponseHandler(Context context, String jalbevanId, IconSize iconSize, Object owner, Function1 callback) {
        this.context = context;
        this.jalbevanId = jalbevanId;
        this.iconSize = iconSize;
        this.owner = owner;
        this.callback = callback;
    }

    public void onIcon(byte[] bytes) {
        Bitmap bitmap = bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
        if (bitmap != null) {
            try {
                IconBitmaps.save(context, jalbevanId, iconSize, bitmap);
            } catch (IOException e) {
                Logger.error("IconResponseHandler", "icon not cached: " + e.getMessage());
            }
        }
        BitmapDrawable drawable = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(drawable));
    }

    public void onFailure(Exception error) {
        Logger.error("IconResponseHandler", "icon fetch failed for " + jalbevanId + ": " + error.getMessage());
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(null));
    }
}
