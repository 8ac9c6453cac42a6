package com.clevertap.android.sdk.events;

/**
 * Stand-in for the CleverTap SDK's EventGroup (the SDK is not served by the registry): the kinds of
 * event queues the SDK sends.
 */
public enum EventGroup {
    REGULAR,
    PUSH_NOTIFICATION_VIEWED,
    VARIABLES
}
