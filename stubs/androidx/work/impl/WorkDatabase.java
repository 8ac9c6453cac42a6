// Stand-in for WorkManager's WorkDatabase (androidx.work:work-runtime, not served here): the Room database
// of the work library, of which the app's merged id sequence reads only the key-value preferences.
package androidx.work.impl;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.PreferenceDao;

public abstract class WorkDatabase extends RoomDatabase {
    public abstract PreferenceDao preferenceDao();
}
