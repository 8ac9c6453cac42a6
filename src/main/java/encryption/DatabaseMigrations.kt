package encryption

import android.content.Context
import net.sqlcipher.database.SQLiteDatabase
import java.io.File
import java.io.FileInputStream

/**
 * Moves a plain SQLite database file to an SQLCipher-encrypted one in place, so a database written
 * by an older version of the app opens with the passphrase afterwards.
 */
object DatabaseMigrations {

    private val SQLITE_HEADER = "SQLite format 3\u0000".toByteArray(Charsets.US_ASCII)

    /**
     * True when the file exists and is not a plain SQLite file, false when it is a plain one or does
     * not exist, null when it cannot be read.
     */
    @JvmStatic
    fun isEncrypted(file: File): Boolean? {
        if (!file.exists()) return false
        return try {
            val header = ByteArray(SQLITE_HEADER.size)
            val read = FileInputStream(file).use { it.read(header) }
            !(read == header.size && header.contentEquals(SQLITE_HEADER))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Exports the plain database into an encrypted copy keyed with [passphrase] and puts the copy in
     * place of the original. A missing file is left alone.
     */
    @JvmStatic
    fun encrypt(context: Context, file: File, passphrase: ByteArray) {
        if (!file.exists() || isEncrypted(file) != false) return
        SQLiteDatabase.loadLibs(context)
        val encrypted = File.createTempFile("sqlcipherutils", "tmp", context.cacheDir)
        val plain = SQLiteDatabase.openDatabase(file.absolutePath, "", null, SQLiteDatabase.OPEN_READWRITE)
        val version = plain.version
        plain.close()
        val db = SQLiteDatabase.openDatabase(encrypted.absolutePath, passphrase, null, SQLiteDatabase.OPEN_READWRITE, null, null)
        val statement = db.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''")
        statement.bindString(1, file.absolutePath)
        statement.execute()
        db.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')")
        db.rawExecSQL("DETACH DATABASE plaintext")
        db.version = version
        statement.close()
        db.close()
        file.delete()
        encrypted.renameTo(file)
    }
}
