package actions;

/** A step run with one value, returning nothing. */
public interface Action1 {
    void invoke(Object value);
}
