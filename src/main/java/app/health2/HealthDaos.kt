package app.health2

import app.database.dao.VitalUnitDao
import com.d2d.mobile.database.AppDatabase

/** The vitals' default units (table vital_unit), under the name the dashboard card writers use. */
fun AppDatabase.unitDao(): VitalUnitDao = getUnitDao()

/** The unit stored for a vital, or "" when none is stored. */
fun VitalUnitDao.getUnit(vital: String): String = getDefaultUnit(vital) ?: ""
