package com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list

import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity

/**
 * The ICD-10 code picker the encounter notes list opens for a result (extra "encounterId"):
 * searches ICD codes and adds the ticked one to the encounter.
 */
class IcdCodeListActivity : SearchCodeActivity() {
    override val defaultCodeType = "icd"
}
