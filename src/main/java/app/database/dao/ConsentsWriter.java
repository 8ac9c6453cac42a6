/*
 * Stores consent records one at a time through the Room database and adapters of a DatabaseDaos,
 * which the StaircaseDao argument must be. Each record gets its own insert transaction and, when
 * needed, a separate second one, so records written before a failure stay committed.
 */
package app.database.dao;

import com.d2d.mobile.model.consents.ConsentsResponse;

import java.util.Iterator;
import java.util.List;

import androidx.room.RoomDatabase;

public abstract class ConsentsWriter {
   // Inserts each consent and updates it instead when the insert reports a conflict.
   public static void insertConsents(StaircaseDao staircaseDao, List consents) {
      Iterator iterator = consents.iterator();

      while (iterator.hasNext()) {
         ConsentsResponse.InputData.Consents consent = (ConsentsResponse.InputData.Consents)iterator.next();
         DatabaseDaos daos = (DatabaseDaos)staircaseDao;
         RoomDatabase database = daos.__db;
         database.assertNotMainThread();
         database.beginTransaction();
         long id;
         try {
            // insertAndReturnId gives -1 when no row was inserted, and the check below treats that
            // as the conflict signal.
            id = daos.__insertionAdapterOfAppointmentData.insertAndReturnId(consent);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
         if (id == -1L) {
            RoomDatabase updateDatabase = daos.__db;
            updateDatabase.assertNotMainThread();
            updateDatabase.beginTransaction();
            try {
               daos.__insertionAdapterOfStaircaseData.handle(consent);
               updateDatabase.setTransactionSuccessful();
            } finally {
               updateDatabase.endTransaction();
            }
         }
      }

   }
}
