package app.device

/** The outcome of a device session: every value the app needs was read (Success) or not (Failure). */
enum class SessionResult {
    Success,
    Failure
}
