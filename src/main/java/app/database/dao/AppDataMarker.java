/*
 * Empty marker interface: it declares no members to implement.
 */
package app.database.dao;

public interface AppDataMarker {
}
