package app.config

import android.os.Bundle
import app.blecontrol.ChatMessageQueryParams

/**
 * Applies a connection configuration on the session driver's own thread. [kind] 3 sets the
 * executor's configuration (the only step the session posts here).
 */
class ConfigTask(val driver: ChatMessageQueryParams, val kind: Int, val config: Bundle) : Runnable {
    override fun run() {
        if (kind == 3) {
            driver.executor.setConfig(config)
        }
    }
}
