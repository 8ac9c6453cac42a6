package com.d2d.mobile.model

import java.io.Serializable

/**
 * Model class representing the notification settings.
 */
data class NotificationSettings(
    /**
     * The ID of the notification settings.
     */
    var settingsId: Int,

    /**
     * Indicates whether the notification is enabled or not.
     * Default value is true.
     */
    val isOn: Boolean = true,

    /**
     * The sound associated with the notification.
     * Nullable field.
     */
    var sound: String? = "",

    /**
     * The number of times the notification should be repeated.
     * Default value is 0.
     */
    val repeat: Int = 0,
) : Serializable
