package com.d2d.mobile.screens.chat.encounter_notes.encounter_notes_list

import com.d2d.mobile.screens.home.ui.chat.encounter.SearchCodeActivity

/**
 * The CPT code picker the encounter notes list opens for a result (extra "encounterId"): searches
 * CPT codes and adds the ticked one to the encounter.
 */
class CptCodeListActivity : SearchCodeActivity() {
    override val defaultCodeType = "cpt"
}
