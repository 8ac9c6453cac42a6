/*
 * Value type pairing a content URI with a descendants flag, with equality and hashing over both
 * fields.
 */
package constraints

import android.net.Uri

class ContentUriTrigger(val isTriggerForDescendants: Boolean, val uri: Uri) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a plain ContentUriTrigger.
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return isTriggerForDescendants == other.isTriggerForDescendants
    }

    override fun hashCode(): Int {
        // Multiplies the uri hash by 31 and adds the flag hash, matching the fields that equals
        // compares.
        return uri.hashCode() * 31 + isTriggerForDescendants.hashCode()
    }
}
