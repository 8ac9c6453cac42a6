package health

/**
 * The CGM progress screen is app.vitals.HealthProgressFragment; callers in package health name it
 * here (one screen, one class).
 */
typealias HealthProgressFragment = app.vitals.HealthProgressFragment
