/*
 * Groups the provider questionnaire insert adapter and statement 18, which deletes every
 * provider_questionnaire row, over one RoomDatabase.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

public final class ProviderQuestionnaireDao implements ProviderQuestionnaireStore {
    public final RoomDatabase database;
    public final MaintenanceStatement deleteStatement;
    public final ProviderQuestionnaireInsertStatement insertStatement;

    public ProviderQuestionnaireDao(RoomDatabase appDatabase) {
        this.database = appDatabase;
        this.insertStatement = new ProviderQuestionnaireInsertStatement(appDatabase);
        this.deleteStatement = new MaintenanceStatement(appDatabase, 18);
    }
}
