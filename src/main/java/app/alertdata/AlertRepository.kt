package app.alertdata

/**
 * The alerts kept on the device for one user: [id] keys the stored alerts (with their alert type),
 * [userId] is the user whose alerts the server is asked for when nothing is stored.
 */
class AlertRepository(val id: Int, val userId: String?)
