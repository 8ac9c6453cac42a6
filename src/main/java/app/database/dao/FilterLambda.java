/*
 * Wraps a deferred call to ChatDaoQueries.filter as a Function1. The DAO and the three filter
 * values are captured at construction, so a coroutine caller can run the query later by passing
 * only its Continuation.
 */
package app.database.dao;

import kotlin.jvm.functions.Function1;

public final class FilterLambda implements Function1 {
    public final Long timestamps;
    public final String uid;
    public final Long userId;
    public final ChatDao chatDao;

    public FilterLambda(ChatDao chatDao, String uid, Long userId, Long timestamps) {
        this.chatDao = chatDao;
        this.uid = uid;
        this.userId = userId;
        this.timestamps = timestamps;
    }

    @Override
    public final Object invoke(Object continuation) {
        // The argument must be a Continuation, or the cast throws ClassCastException.
        kotlin.coroutines.Continuation callerContinuation = (kotlin.coroutines.Continuation) continuation;
        ChatDao dao = this.chatDao;
        return ChatDaoQueries.filter(dao, this.uid, this.userId, this.timestamps, callerContinuation);
    }
}
