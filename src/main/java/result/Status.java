package result;

/** State of a loaded value (see Resource). */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
