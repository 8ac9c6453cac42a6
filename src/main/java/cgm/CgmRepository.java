package cgm;

/**
 * The continuous glucose readings kept on the device, one shared instance. The readings themselves
 * are stored and read through the database (RecordLoader modes 1 and 2); the view model's CGM
 * last-record step only makes sure the repository is set up.
 */
public final class CgmRepository {
    public static final CgmRepository instance = new CgmRepository();

    private CgmRepository() {
    }
}
