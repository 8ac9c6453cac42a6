package app.util;

/**
 * A callback told when the work it follows starts and stops (SimpleCallback gives both hooks
 * defaults).
 */
public abstract class BaseCallback {
    public abstract void onStart();

    public abstract void onStop();
}
