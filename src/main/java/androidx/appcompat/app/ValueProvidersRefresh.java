package androidx.appcompat.app;

import app.database.dao.EcgDao;

import providers.ValueProvider;

/**
 * A posted step, picked by kind. Kind 16 (the
 * value holder EcgDao kind 2, run through its 150 ms throttle): reads the holder's four value
 * providers together, so their values are refreshed at one time.
 */
public final class ValueProvidersRefresh implements Runnable {
    public final int kind;
    public final Object target;

    public ValueProvidersRefresh(int kind, Object target) {
        if (kind != 16) {
            throw new IllegalArgumentException("Unknown step " + kind);
        }
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        EcgDao holder = (EcgDao) target;
        ((ValueProvider) holder.database).get();
        ((ValueProvider) holder.mapping).get();
        ((ValueProvider) holder.converter).get();
        ((ValueProvider) holder.listConverter).get();
    }
}
