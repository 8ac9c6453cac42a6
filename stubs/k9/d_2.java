/*
 * Stand-in for the CleverTap SDK's database tables (Table, not served) under the shrunk name
 * app.background.InboxDbTask uses: each table's name in the SDK's local database.
 */
package k9;

public enum d_2 {
    EVENTS("events"),
    PROFILE_EVENTS("profileEvents"),
    USER_PROFILES("userProfiles"),
    INBOX_MESSAGES("inboxMessages"),
    PUSH_NOTIFICATIONS("pushNotifications"),
    UNINSTALL_TS("uninstallTimestamp"),
    PUSH_NOTIFICATION_VIEWED("notificationViewed");

    private final String tableName;

    d_2(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return tableName;
    }
}
