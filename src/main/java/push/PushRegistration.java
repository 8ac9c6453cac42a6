/*
 * Plain holder for a push registration's provider type, token and sender id.
 */
package push;

public final class PushRegistration implements PushData {
    public int providerType;

    public String token;
    public String senderId;
}
