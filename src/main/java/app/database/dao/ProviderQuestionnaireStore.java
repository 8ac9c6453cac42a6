package app.database.dao;

/** The Room DAO type of the provider questionnaire table, implemented by ProviderQuestionnaireDao. */
public interface ProviderQuestionnaireStore {
}
