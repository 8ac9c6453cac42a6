package app.dao

import app.database.dao.ConsentsWriter
import app.database.dao.DatabaseDaos
import app.database.dao.StaircaseDao

/** The consents DAO (table consents) of the generated database. */
typealias ConsentsDaoImpl = DatabaseDaos

/** Writes consents through the consents DAO: each one is inserted, or updated when it is stored. */
object ConsentsInserter {
    @JvmStatic
    fun insertAll(dao: StaircaseDao, consents: List<*>) = ConsentsWriter.insertConsents(dao, consents)
}
