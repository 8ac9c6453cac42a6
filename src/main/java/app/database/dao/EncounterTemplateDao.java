package app.database.dao;

import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse;

import java.util.ArrayList;

/** Room DAO type of the encounter templates (table encounter_template); EncounterTemplateDaoImpl implements it. */
public interface EncounterTemplateDao {
    void deleteAll();

    ArrayList<EncounterTemplateResponse.InputData> getAllEncounterTemplates();
}
