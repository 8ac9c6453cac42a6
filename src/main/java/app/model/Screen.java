/*
 * Screen identifiers whose ordinals index the case table in ScreenOrdinalMap.
 */
package app.model;

public enum Screen {
    home,
    quickconnect,
    progress,
    add_vital,
    vital_detail,
    daily_plan,
    manual,
    connect
}
