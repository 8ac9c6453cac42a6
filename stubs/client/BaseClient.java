/*
 * Stand-in for Play services' base client (GmsClient, the app's shrunk copy): the service
 * interface of its connection.
 */
package client;

public abstract class BaseClient {
    public abstract Object getService();
}
