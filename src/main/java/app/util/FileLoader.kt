package app.util

import java.io.File

/** Loads a file's content; a file that does not exist or cannot be read gives null. */
object FileLoader {
    @JvmStatic
    fun load(file: File): ByteArray? =
        if (file.isFile && file.canRead()) file.readBytes() else null
}
