/* Stand-in for the food-recognition SDK's model file kind (the SDK is not served): the nutrition database file,
 * named jalbevan_nutrition_database.<version>.<extension>. */
package vy;

import types.FileType;

public final class DatabaseFile extends FileType {
    public static final DatabaseFile INSTANCE = new DatabaseFile();

    private DatabaseFile() {
        super("jalbevan_nutrition_database", null);
    }
}
