package app.ui.lambdas

import app.callbacks3.CacheEntry
import app.callbacks3.CacheSession
import app.callbacks3.CacheSnapshot
import app.callbacks3.SessionTimeoutException
import app.geometry.Vector
import app.input.isLifted
import app.input.movement
import kotlin.jvm.internal.Ref

val FIRST_POLICY: AxisSelector = AxisSelector(0)

val LAST_POLICY: AxisSelector = AxisSelector(1)

/**
 * About 0.00694.
 */
val PAGE_RATIO: Float = 0.125f / 18

/** Waits until the tracked entry moves or is lifted; null when it is gone or already consumed. */
suspend fun awaitEntryMove(
    anchorId: Long,
    session: CacheSession,
): CacheEntry? {
    // Returns null at once if the anchor is missing or no longer pressed.
    if (isStale(session.owner.snapshot, anchorId)) {
        return null
    }
    var pointer = anchorId
    var moved: CacheEntry?
    while (true) {
        val snapshot = session.awaitSnapshot()
        // Looks up the current pointer, which can change after a lift hands over to another entry.
        moved = snapshot.entries.firstOrNull { it.id == pointer }
        if (moved == null) {
            break
        }
        if (isLifted(moved)) {
            // A lifted entry hands over to another pressed one, if any.
            val other = snapshot.entries.firstOrNull { it.pressed } ?: break
            pointer = other.id
        } else if (movement(moved, true) != Vector.ZERO) {
            break
        }
    }
    // A consumed move counts as no move.
    return if (moved != null && !moved.isConsumed()) moved else null
}

/** Waits for the press timeout; on timeout returns the held entry, or the initial one. */
suspend fun awaitEntryHold(
    anchorId: Long,
    session: CacheSession,
): CacheEntry? {
    if (isStale(session.owner.snapshot, anchorId)) {
        return null
    }
    val initial = session.owner.snapshot.entries.firstOrNull { it.id == anchorId } ?: return null
    val held = Ref.ObjectRef<CacheEntry?>()
    val current = Ref.ObjectRef<CacheEntry>()
    current.element = initial
    val timeout = session.config().pressTimeout()
    return try {
        // Finishing before the timeout means there was no hold, so the result is null.
        session.withTimeLimit(timeout, HoldStep(current, held, null))
        null
    } catch (e: SessionTimeoutException) {
        // Falls back to the initial entry when nothing was recorded as held.
        held.element ?: initial
    }
}

/** Reports every move of the tracked entry; true when it was lifted, false when it was lost. */
suspend fun trackEntry(
    session: CacheSession,
    anchorId: Long,
    onChange: (CacheEntry) -> Unit,
): Boolean {
    var pointer = anchorId
    while (true) {
        val entry = awaitEntryMove(pointer, session) ?: return false
        if (isLifted(entry)) {
            return true
        }
        onChange(entry)
        // Follows the returned entry's id, which differs from the anchor after a hand-over.
        pointer = entry.id
    }
}

@JvmName(name = "isStale")
fun isStale(
    snapshot: CacheSnapshot,
    anchorId: Long,
): Boolean {
    val anchor = snapshot.entries.firstOrNull { it.id == anchorId }
    // A missing anchor counts as stale, the same as a released one.
    return anchor == null || !anchor.pressed
}
