package app.dispatch

import com.d2d.mobile.model.encounter.EncountersItem

/**
 * Adds a section's rows as the server sent them (the parsed list types its rows as nullable);
 * a missing row is skipped, so the adapter's list holds only real encounters.
 */
fun ArrayList<EncountersItem>.addAll(rows: ArrayList<EncountersItem?>): Boolean = addAll(rows.filterNotNull())
