/*
 * Empty marker interface declaring no methods and carrying no behavior.
 */
package app.database.dao;

public interface VisitSuggestionMarker {
}
