package app.database.dao;

import persistence.AppDatabase2;

/**
 * Pairs the questionnaire insert with delete statement 18, which clears provider_questionnaire.
 */
public final class ProviderQuestionnaireDao implements ProviderQuestionnaireStore {
    public final AppDatabase2 database;
    public final MaintenanceStatement deleteStatement;
    public final ProviderQuestionnaireInsertStatement insertStatement;

    public ProviderQuestionnaireDao(AppDatabase2 appDatabase) {
        this.database = appDatabase;
        this.insertStatement = new ProviderQuestionnaireInsertStatement(appDatabase);
        this.deleteStatement = new MaintenanceStatement(appDatabase, 18);
    }
}
