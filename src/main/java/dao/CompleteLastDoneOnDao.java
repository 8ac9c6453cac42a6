package dao;

import androidx.room.RoomDatabase;

/**
 * Completion of a care-plan group: how many children the group has, and how many of them were
 * done since a time (rows of children_lastdoneon under the group as parent).
 */
public final class CompleteLastDoneOnDao {
    public final RoomDatabase database;

    public CompleteLastDoneOnDao(RoomDatabase database) {
        this.database = database;
    }

    /** The number of children of the group. */
    public int countByVital(Integer groupId) {
        database.assertNotSuspendingTransaction();
        return RowReader.readInt(database.query("SELECT COUNT(*) FROM `children` WHERE `parent` = ?", new Object[]{groupId}));
    }

    /** The number of the group's children done at or after {@code since} (epoch millis). */
    public int countSince(int groupId, long since) {
        database.assertNotSuspendingTransaction();
        return RowReader.readInt(database.query(
                "SELECT COUNT(DISTINCT `childId`) FROM `children_lastdoneon` WHERE `parentId` = ? AND `lastDoneOn` >= ?",
                new Object[]{groupId, since}));
    }
}
