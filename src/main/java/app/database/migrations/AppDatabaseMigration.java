/*
 * Room schema migrations, one class for seven version steps: the int variant picks both the
 * version pair handed to Migration and the body that migrate runs. Room chains instances by their
 * start and end versions, so each step moves the schema by exactly one version. The steps add
 * columns, create or drop tables, and in one step rewrite stored JSON in vital_data_source row by
 * row through a cursor. The version lookup and the migrate switch must stay aligned, because both
 * read the same variant.
 */
package app.database.migrations;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseMigration extends Migration {
    public final int variant;

    public AppDatabaseMigration(int variant) {
        // super must run first, so the versions come from static helpers that read only the
        // argument, not the field assigned on the next line.
        super(startVersion(variant), endVersion(variant));
        this.variant = variant;
    }

    /**
     * Variants 1 and 2 continue the 64-to-65 step of variant 0, reaching 66 and 67, and variants 3
     * to 6 cover 6 through 10. Variant 0 and any other unmatched value start at 64.
     */
    private static int startVersion(int variant) {
        switch (variant) {
            case 1:  return 65;
            case 2:  return 66;
            case 3:  return 6;
            case 4:  return 7;
            case 5:  return 8;
            case 6:  return 9;
            default: return 64;
        }
    }

    /**
     * Each pair ends exactly one above its start; for example, variant 4 migrates 7 to 8.
     */
    private static int endVersion(int variant) {
        switch (variant) {
            case 1:  return 66;
            case 2:  return 67;
            case 3:  return 7;
            case 4:  return 8;
            case 5:  return 9;
            case 6:  return 10;
            default: return 65;
        }
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Variants 0 to 5 each have a case, and variant 6 runs the default branch.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(database, "database");
                // IF NOT EXISTS lets the step pass on a database that already has the table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `providerPermissionTable` (`permissionName` TEXT NOT NULL, `accessLevel` TEXT, PRIMARY KEY(`permissionName`))");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(database, "database");
                // Rows already in user_login get NULL in each added column, since no default is
                // given.
                database.execSQL("ALTER TABLE 'user_login' ADD COLUMN 'countryCode' TEXT");
                database.execSQL("ALTER TABLE 'user_login' ADD COLUMN 'isEmailVerified' INTEGER");
                database.execSQL("ALTER TABLE 'user_login' ADD COLUMN 'isPhoneNoVerified' INTEGER");
                database.execSQL("DROP TABLE `permission`");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(database, "database");
                // This rewrites vitalCompatibleSources for every stored vitalType from a fixed
                // table. For example, vitalType 2 gets the JSON of [1, 2, 0]. The cursor is
                // closed when the loop ends.
                Cursor c = database.query("SELECT * FROM vital_data_source");
                try {
                while (c.moveToNext()) {
                    int vitalType = c.getInt(c.getColumnIndex("vitalType"));
                    List<Integer> sources;
                    // vitalTypes 0 and 6 share one list; 3, 4 and 7 share another; 2, 5 and 8
                    // share a third. Any value outside 0 to 8 gets the single source 0, so
                    // vitalType 12 is written as '[0]'.
                    switch (vitalType) {
                        case 0:
                            sources = CollectionsKt.listOf(new Integer[]{1, 2});
                            break;
                        case 1:
                            sources = CollectionsKt.listOf(2);
                            break;
                        case 2:
                            sources = CollectionsKt.listOf(new Integer[]{1, 2, 0});
                            break;
                        case 3:
                            sources = CollectionsKt.listOf(new Integer[]{1, 0});
                            break;
                        case 4:
                            sources = CollectionsKt.listOf(new Integer[]{1, 0});
                            break;
                        case 5:
                            sources = CollectionsKt.listOf(new Integer[]{1, 2, 0});
                            break;
                        case 6:
                            sources = CollectionsKt.listOf(new Integer[]{1, 2});
                            break;
                        case 7:
                            sources = CollectionsKt.listOf(new Integer[]{1, 0});
                            break;
                        case 8:
                            sources = CollectionsKt.listOf(new Integer[]{1, 2, 0});
                            break;
                        default:
                            sources = CollectionsKt.listOf(0);
                            break;
                    }
                    // The WHERE matches by vitalType, so rows that share one are all rewritten
                    // each time the loop meets any of them, always with the same value.
                    database.execSQL("UPDATE vital_data_source SET vitalCompatibleSources = '"
                            + new Gson().toJson(sources) + "' WHERE vitalType = " + vitalType + ";");
                }
                } finally {
                    c.close();
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(database, "database");
                database.execSQL("ALTER TABLE 'room' ADD COLUMN 'type' INTEGER");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(database, "database");
                // createdAt is the primary key in both new data tables, so only one row per
                // createdAt value can be stored.
                database.execSQL("CREATE TABLE IF NOT EXISTS `respiration_data` (`respiration` INTEGER, `alertText` TEXT, `bulletColor` TEXT, `createdAt` TEXT NOT NULL, `id` INTEGER, `alertType` TEXT, `source` TEXT, `sourceId` TEXT, PRIMARY KEY(`createdAt`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `stress_data` (`stressIndex` INTEGER, `hrvSDN` INTEGER, `stress` TEXT, `alertText` TEXT, `bulletColor` TEXT, `createdAt` TEXT NOT NULL, `id` INTEGER, `alertType` TEXT, `source` TEXT, `sourceId` TEXT, PRIMARY KEY(`createdAt`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `stress_goaldata` (`user_id` INTEGER, `goal_id` INTEGER, `type` TEXT, PRIMARY KEY(`goal_id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS `respiration_goaldata` (`user_id` INTEGER, `goal_id` INTEGER, `type` TEXT, PRIMARY KEY(`goal_id`))");
                break;
            case 5:
                Intrinsics.checkNotNullParameter(database, "database");
                database.execSQL("CREATE TABLE IF NOT EXISTS `permission` (`id` INTEGER NOT NULL, `name` TEXT, `display_name` TEXT, `access_level` TEXT, `is_mobile_applicable` INTEGER, `is_visible` INTEGER, PRIMARY KEY(`id`))");
                break;
            default:
                Intrinsics.checkNotNullParameter(database, "database");
                // Dropping and recreating, rather than altering, empties temperature_goaldata; the
                // new schema adds the temperature alert and last_reading columns.
                database.execSQL("DROP TABLE temperature_goaldata");
                database.execSQL("CREATE TABLE IF NOT EXISTS `temperature_goaldata` (`user_id` INTEGER, `goal_id` INTEGER, `type` TEXT, `temperature_med_alert` REAL, `temperature_high_alert` REAL, `last_reading` TEXT, `last_reading_alert` TEXT, `last_reading_created_at` TEXT, PRIMARY KEY(`goal_id`))");
                break;
        }
    }
}
