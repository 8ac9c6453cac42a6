/* Stand-in for FirebaseApp (not served) as a merged handler reads it: its context, its data collection
 * settings (made on first use) and the deleted check. */
package app.firebase;

import android.content.Context;
import app.settings.DataCollectionSettings;
import java.util.function.Supplier;

public class AppInstance {
    public final Context context;
    public final Supplier dataCollection;
    private boolean deleted;
    private DataCollectionSettings settings;

    public AppInstance(Context context) {
        this.context = context;
        this.dataCollection = () -> {
            synchronized (this) {
                if (settings == null) {
                    settings = new DataCollectionSettings(context);
                }
                return settings;
            }
        };
    }

    public void delete() {
        deleted = true;
    }

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
