/*
 * Holds one name/value header parameter whose equality and hash ignore letter case in both parts,
 * so parameters differing only in case count as equal.
 */
package app.media3

import java.util.Locale

class HeaderValueParam(
    name: String,
    value: String
) {
    @JvmField val name: String
    @JvmField val value: String
    init {
        this.name = name
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (other is HeaderValueParam) {
            return other.name.equals(
                name,
                ignoreCase = true
            ) && other.value.equals(value, ignoreCase = true)
        }
        return false
    }

    override fun hashCode(): Int {
        var result: Int = name.lowercase(Locale.getDefault()).hashCode()
        // Yields 32 times the name hash plus the value hash, since result is added to its own
        // multiple.
        result += 31 * result + value.lowercase(Locale.getDefault()).hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderValueParam(name=" + name + ", value=" + value + ")"
    }
}
