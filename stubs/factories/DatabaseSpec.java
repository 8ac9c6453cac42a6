/* Stand-in for the food-recognition SDK's nutrition database entry of a licence (the SDK is not
 * served): the database's id and the key its file is opened with. */
package factories;

public final class DatabaseSpec {
    public String jalbevanId;
    public String securityKey;

    public DatabaseSpec(String jalbevanId, String securityKey) {
        this.jalbevanId = jalbevanId;
        this.securityKey = securityKey;
    }
}
