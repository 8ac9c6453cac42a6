/*
 * Holds the outcome of a bitmap download: the optional decoded image, its status, its timing and
 * the optional raw bytes.
 */
package app.push

import android.graphics.Bitmap

data class DownloadedBitmap(
    val bitmap: Bitmap?,
    val status: DownloadStatus,
    val downloadTime: Long,
    val bytes: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DownloadedBitmap

        if (bitmap != other.bitmap) return false
        if (status != other.status) return false
        if (downloadTime != other.downloadTime) return false
        // The bytes are compared by content, so two copies of the same data count as equal.
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    /**
     * Mixes the fields with factor 31, using contentHashCode for the bytes so that objects equal
     * by content hash alike; a null bitmap adds 0.
     */
    override fun hashCode(): Int {
        var result = bitmap?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        result = 31 * result + downloadTime.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }
}
