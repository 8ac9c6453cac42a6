/*
 * Stand-in for the database a merged holder tracks observers of (a library's database handle under
 * this shrunk name; no app code names it otherwise).
 */
package app.ui.widgets;

public class Database {
}
