/* NotificationCompat.BigPictureStyle as a merged notification builder fills it: picture, largeIcon and
 * largeIconSet are set as fields and handed to the real style when the style joins a builder. */
package notification;

import android.graphics.Bitmap;
import androidx.core.app.NotificationCompat;

public class PictureStyle extends NotificationCompat.BigPictureStyle {
    public IconCompat picture;
    public IconCompat largeIcon;
    public boolean largeIconSet;

    @Override
    public void setBuilder(NotificationCompat.Builder builder) {
        if (picture != null) {
            bigPicture(picture.getBitmap());
        }
        if (largeIconSet) {
            bigLargeIcon(largeIcon == null ? (Bitmap) null : largeIcon.getBitmap());
        }
        super.setBuilder(builder);
    }
}
