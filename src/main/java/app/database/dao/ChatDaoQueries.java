package app.database.dao;

import kotlin.coroutines.Continuation;

/**
 * The chat DAO's suspending receipt step as the transaction block FilterLambda runs it: the delivered
 * and read receipts of a connection stored together (DatabaseUpserts.sendReadReceipt).
 */
public final class ChatDaoQueries {
    private ChatDaoQueries() {
    }

    public static Object filter(ChatDao dao, String connectionId, Long deliveredTime, Long readTime, Continuation continuation) {
        return DatabaseUpserts.sendReadReceipt(dao, connectionId, deliveredTime, readTime, continuation);
    }
}
