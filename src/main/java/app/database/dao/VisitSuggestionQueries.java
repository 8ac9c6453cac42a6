/*
 * Declares an interface with no members, so a class can implement it without adding any method.
 */
package app.database.dao;

public interface VisitSuggestionQueries {
}
