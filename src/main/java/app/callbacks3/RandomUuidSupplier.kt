/*
 * Supplies a new random version 4 UUID string on each call.
 */
package app.callbacks3

import java.util.UUID

object RandomUuidSupplier : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}
