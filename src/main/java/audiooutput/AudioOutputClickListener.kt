package audiooutput

import app.socket.CallState

/**
 * The listener of the call's audio-output popup (AudioItemAdapter.listener): while one is set, a
 * tapped row reroutes the call's audio (ClickDispatcher kind 1); the popup is opened with the
 * current route selected.
 */
class AudioOutputClickListener {

    /** The route row the popup shows as selected: the call's current route. */
    fun selectedRoute(): Int = CallState.selectedRoute

    /** Records [position] as the call's route (the row index of the popup's list). */
    fun onRouteSelected(position: Int) {
        CallState.selectedRoute = position
    }
}
