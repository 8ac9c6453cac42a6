package app.records

import app.device.UserRecord

/**
 * Stores what a finished scale session read, off the main thread. [kind] 20 saves the session's
 * user record for its device (the same store step as app.melvotra.DispatchRunnable kind 20).
 */
class RecordRunnable(val kind: Int, val record: UserRecord) : Runnable {
    override fun run() {
        app.melvotra.DispatchRunnable(kind, record).run()
    }
}
