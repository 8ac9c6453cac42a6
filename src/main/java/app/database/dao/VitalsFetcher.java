package app.database.dao;

import java.util.ArrayList;
import java.util.List;

/** Room DAO type of the note categories (table note_category); NoteCategoryDao implements it. */
public interface VitalsFetcher {
    void insertAll(List notes);

    void deleteAll();

    ArrayList getAll();
}
