/* Stand-in for the food-recognition SDK's nutrition database entry of a licence (the SDK is not
 * served): the database's id and the key its file is opened with. */
package factories;

public final class DatabaseSpec {
    public String jalbevanId;
    public String securityKey;
    /** The id and key as the SDK's model loaders name them: the key (id) and initialisation vector (secret) of its secure model files. */
    public final String keyId;
    public final String keySecret;

    public DatabaseSpec(String jalbevanId, String securityKey) {
        this.jalbevanId = jalbevanId;
        this.securityKey = securityKey;
        this.keyId = jalbevanId;
        this.keySecret = securityKey;
    }
}
