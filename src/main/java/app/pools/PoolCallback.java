package app.pools;

/** Resets an object given back to a pool (a pooled list is emptied) before it is handed out again. */
public interface PoolCallback {
    void j(Object pooled);
}
