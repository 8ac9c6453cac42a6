package push;

/**
 * The push delivery services a registration can belong to.
 */
public enum PushProviderType {
    FCM,
    HMS,
    XPS
}
