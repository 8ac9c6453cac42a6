package app.database.dao;

import java.util.ArrayList;

/** Room DAO type of the reason-for-visit suggestions (table resonforvisit_suggestion); ReasonForVisitSuggestionDao implements it. */
public interface ReasonForVisitSuggestionReader {
    void deleteAll();

    ArrayList getAll();
}
