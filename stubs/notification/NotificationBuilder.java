/* NotificationCompat.Builder as Firebase Messaging's merged notification code fills it: besides the
 * setters it writes raw fields (the notification being built, content intent, colour, local-only,
 * priority, visibility, number, show-when), which build() hands to the real builder. */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/**
 * Keeps what Firebase's code writes in its own Notification and fields, and build() copies each
 * into the real builder's setters before building, so set fields before build().
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public int color = NotificationCompat.COLOR_DEFAULT;
    public boolean localOnly;
    public int priority = NotificationCompat.PRIORITY_DEFAULT;
    public int visibility = NotificationCompat.VISIBILITY_PRIVATE;
    public int number;
    public boolean showWhen = true;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public NotificationBuilder setTitle(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public NotificationBuilder setText(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** Sets or clears one of the notification's flags (16 = auto-cancel, ...). */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        setContentIntent(contentIntent);
        setDeleteIntent(notification.deleteIntent);
        setColor(color);
        setLocalOnly(localOnly);
        setPriority(priority);
        setVisibility(visibility);
        setNumber(number);
        setShowWhen(showWhen);
        setWhen(notification.when);
        if (notification.tickerText != null) {
            setTicker(notification.tickerText);
        }
        if (notification.vibrate != null) {
            setVibrate(notification.vibrate);
        }
        if (notification.ledOnMS != 0 || notification.ledOffMS != 0) {
            setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS);
        }
        setDefaults(notification.defaults);
        Notification built = super.build();
        // Flags are ORed in after building, so clearing a flag with setFlag cannot remove one the
        // real builder sets itself, such as the show-lights flag from setLights; AndroidX's
        // builder keeps one notification whose flags setFlag edits directly.
        built.flags |= notification.flags;
        return built;
    }
}
