/*
 * Empty interface with no members, so implementing it adds no obligations.
 */
package app.database.dao;

public interface DaoMarker {
}
