package shared;

import app.screen.TabConfig;

import com.d2d.mobile.model.PatientsDetailsOptionsItem;

import java.util.ArrayList;

/**
 * The patient detail screen's options (TabConfig: vitals, questionnaire, providers, chats, alerts,
 * notes, appointments, encounters, each shown while its feature and access allow it). The screen
 * clears ids and collects them again each time it opens, so a changed flag or access level shows
 * at once; options() gives the rows of the screen's options list, in that order.
 */
public final class IdListState extends TabConfig {
    /** The option ids collected last. */
    public int[] ids = new int[0];

    /** The option ids the current flags and access levels allow, in display order. */
    public int[] collectIds() {
        return computeAllowedTabs();
    }

    /** One row per collected id: its label key and icon. */
    public ArrayList<PatientsDetailsOptionsItem> options() {
        ArrayList<PatientsDetailsOptionsItem> options = new ArrayList<>();
        for (int id : ids) {
            options.add(new PatientsDetailsOptionsItem(id, tabName(id), tabIconResource(id), null, null));
        }
        return options;
    }
}
