package app.database.dao;

import com.d2d.mobile.model.consent.ConsentItem;

/**
 * The consent DAO's upsert: a new consent form is inserted (the insert ignores a stored id); a
 * form already stored is updated in place. Runs inside the caller's transaction.
 */
public final class ScanListener {
    private ScanListener() {
    }

    public static void upsert(ConsentStore store, ConsentItem item) {
        long rowId = ((EntityInsertAdapter) store.insertionAdapter).insertAndReturnId(item);
        if (rowId == -1L) {
            ((MultiEntityDeleteUpdateAdapter) store.updateAdapter).handle(item);
        }
    }
}
