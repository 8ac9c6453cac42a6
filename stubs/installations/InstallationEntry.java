/* Stand-in for Firebase Installations' PersistedInstallationEntry (not served): an installation's id,
 * registration status, tokens, token lifetime and error. */
package installations;

public final class InstallationEntry {
    public final String id;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    /**
     * Both time fields here are boxed and may be null, unlike Firebase's entry, whose getters
     * return primitive longs.
     */
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String errorMessage;

    public InstallationEntry(String id, RegistrationStatus registrationStatus, String authToken, String refreshToken, Long expiresInSecs, Long tokenCreationEpochInSecs, String errorMessage) {
        this.id = id;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.errorMessage = errorMessage;
    }
}
