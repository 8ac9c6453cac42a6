package app.database.dao;

import com.d2d.mobile.model.population.PopulationResponse;

import java.util.ArrayList;

/** Room DAO type of the patient populations (table population); PopulationDaoImpl implements it. */
public interface PopulationDao {
    ArrayList<PopulationResponse.InputData> getAllPopulations();

    /** Empties the population table. */
    void deleteAll();

    /** Stores every item (PopulationResponse.InputData rows). */
    void insertAll(java.util.List items);
}
