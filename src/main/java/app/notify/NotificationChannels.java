/*
 * Static helpers that each apply one fixed setting. Some act on a NotificationChannel: its name,
 * description, red lights and disabled vibration. Others act on BitmapFactory.Options by clearing
 * color space and config fields. The helpers do not depend on each other, except that
 * createChannel must supply the channel the others change.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public abstract class NotificationChannels {

    public static NotificationChannel createChannel(String channelId) {
        // IMPORTANCE_HIGH lets the channel's notifications make sound and show as heads-up.
        return new NotificationChannel(channelId, "My Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Channel description");
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // A null preferred color space leaves the choice to the decoder.
        options.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
