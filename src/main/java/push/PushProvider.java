/*
 * Exposes the provider name as the string form of the FCM type.
 */
package push;

public interface PushProvider {
    String PROVIDER_NAME = PushProviderType.FCM.toString();
}
