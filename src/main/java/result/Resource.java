package result;

/**
 * A loaded value with its state: the data on success, or the error code and message on failure.
 */
public final class Resource<T> {
    public final Status status;
    public final T data;
    public final int code;
    public final String message;

    public Resource(Status status, T data, int code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }
}
