/*
 * Builds Room delete statements for six tables, with the target fixed by the kind value given at
 * construction. Kinds 0 to 4 each name one table, and any other value deletes from
 * `weight_goaldata`. Room compiles the query from createQuery and then calls bind per entity. Each
 * case binds a single key value into placeholder 1, matching the one `?` in the WHERE clause for
 * that kind.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.d2d.mobile.database.table.WeightGoalTable;
import com.d2d.mobile.model.data_source.VitalDataSource;
import com.d2d.mobile.model.getWeightData.DataItem;
import com.d2d.mobile.model.get_patient_devices.InputDataItem;
import com.d2d.mobile.model.vital_units.VitalsUnit;
import com.d2d.mobile.model.vital_validation.VitalsValidation;

import androidx.room.RoomDatabase;


/**
 * bind casts the entity to the model class that belongs to the current kind. Passing a different
 * class throws ClassCastException.
 */
public final class MultiTableDeletionAdapter extends EntityDeletionOrUpdateAdapter {
   // Selects the table rows are deleted from.
   public final int kind;
   public MultiTableDeletionAdapter(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch (this.kind) {
         case 0:
            VitalDataSource vitalDataSource = (VitalDataSource)entity;
            statement.bindLong(1, (long)vitalDataSource.getVitalType());
            return;
         case 1:
            InputDataItem inputDataItem = (InputDataItem)entity;
            statement.bindLong(1, (long)inputDataItem.getId());
            return;
         case 2:
            VitalsUnit vitalsUnit = (VitalsUnit)entity;
            // A null param binds NULL, and `param` = NULL never matches in SQL, so such an entity
            // deletes nothing. The same holds for the null-id branches below.
            if (vitalsUnit.getParam() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, vitalsUnit.getParam());
            }

            return;
         case 3:
            VitalsValidation vitalsValidation = (VitalsValidation)entity;
            if (vitalsValidation.getParam() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, vitalsValidation.getParam());
            }

            return;
         case 4:
            DataItem dataItem = (DataItem)entity;
            if (dataItem.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)dataItem.getId());
            }

            return;
         // Every kind outside 0 to 4, negative values included, is treated as a WeightGoalTable
         // keyed by goal_id.
         default:
            WeightGoalTable weightGoalTable = (WeightGoalTable)entity;
            if (weightGoalTable.getGoal_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)weightGoalTable.getGoal_id());
            }
      }
   }

   @Override
   public final String createQuery() {
      switch (this.kind) {
         case 0:
            return "DELETE FROM `vital_data_source` WHERE `vitalType` = ?";
         case 1:
            return "DELETE FROM `vital_devices` WHERE `id` = ?";
         case 2:
            return "DELETE FROM `vital_unit` WHERE `param` = ?";
         case 3:
            return "DELETE FROM `vital_validation` WHERE `param` = ?";
         case 4:
            return "DELETE FROM `weight_data` WHERE `id` = ?";
         default:
            return "DELETE FROM `weight_goaldata` WHERE `goal_id` = ?";

      }
   }
}
