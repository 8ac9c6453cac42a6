package app.database.dao;

/**
 * The Room DAO type of the consents written through DatabaseDaos: ConsentsWriter takes a
 * StaircaseDao and works on the DatabaseDaos behind it.
 */
public interface StaircaseDao {
}
