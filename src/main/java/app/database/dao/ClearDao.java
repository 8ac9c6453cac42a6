package app.database.dao;

/** Room DAO type of the table clearing statements; ClearDaoImpl implements it. */
public interface ClearDao {
    void deleteAll();
}
