/*
 * Turns the service-load outcome into UI work. Id 0 takes a Boolean and, only when it is false,
 * posts MessageDialogRunnable with id 0 and the message onto the UI thread. Every other id posts
 * id 1 whatever the argument. Nothing runs while the fragment has no activity.
 */
package app.ui.appointments

class ServiceResultHandler(private val fragment: AppointmentsFragment, private val message2: String, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (id) {
            0 -> {
                if (!((p as Boolean))) {
                    fragment.activity?.runOnUiThread(
                        app.ui.appointments.MessageDialogRunnable(
                            fragment,
                            message2,
                            0
                        )
                    )
                }
            }
            else -> {
                fragment.activity?.runOnUiThread(
                    app.ui.appointments.MessageDialogRunnable(
                        fragment,
                        message2,
                        1
                    )
                )
            }
        }
    }
}
