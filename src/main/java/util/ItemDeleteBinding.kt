package util

/**
 * The provider settings rows (table settings, shown by ProviderSettingsFragment): each type id
 * opens one screen there (0 encounters, 1 questionnaires, 2 language, 3 profile, 4 alerts,
 * 5 notification settings, 6 security, 7 support, 8 about us, 9 delete account: the row opens
 * the delete-account dialog; logging out is the toolbar action of the same screen; 10 unit
 * measurement, the settings screen of the same kind as notification settings). TaskRunner kind 1
 * rebuilds the table from these ids and their labels.
 */
object ItemDeleteBinding {
    private val labelKeys = arrayOf(
        "encounters", "questionnaire", "languages", "profile", "alerts",
        "notification_settings", "security", "support", "about_us", "delete_account",
        "unit_measurement"
    )

    /** Every row's type id, in the order the rows are stored and shown. */
    @JvmStatic
    fun providerTypes(): IntArray = IntArray(labelKeys.size) { it }

    /** The app-label key of the row's title (AppUtils.getLabel gives it in the user's language). */
    @JvmStatic
    fun providerTypeLabelKey(typeId: Int): String = labelKeys[typeId]
}
