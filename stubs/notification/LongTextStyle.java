/* NotificationCompat.BigTextStyle as a merged notification builder names it (setBigText = bigText). */
package notification;

import androidx.core.app.NotificationCompat;

public class LongTextStyle extends NotificationCompat.BigTextStyle {
    public void setBigText(CharSequence text) {
        bigText(text);
    }
}
