package app.database.dao;

import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse;

import java.util.ArrayList;
import java.util.List;

/** Room DAO type of the encounter templates (table encounter_template); EncounterTemplateDaoImpl implements it. */
public interface EncounterTemplateDao {
    void deleteAll();

    void insertAll(List<EncounterTemplateResponse.InputData> templates);

    ArrayList<EncounterTemplateResponse.InputData> getAllEncounterTemplates();
}
