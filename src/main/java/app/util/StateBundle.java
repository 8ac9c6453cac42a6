/*
 * Holds seven final, nullable values copied once from an EcgDao's fields.
 */
package app.util;

import app.database.dao.EcgDao;

public final class StateBundle {
    public final Long sequence;
    public final RequestHeader header;
    public final RequestBody body;
    public final Integer status;
    public final Integer code;
    public final Integer flags;
    public final Integer retryCount;

    /**
     * Each value is cast as it is copied: a null passes through, while a value of another type
     * throws ClassCastException and no bundle is created.
     */
    public StateBundle(EcgDao producerNode) {
        this.sequence   = (Long)                   producerNode.database;
        this.header     = (RequestHeader)          producerNode.mapping;
        this.body       = (RequestBody)            producerNode.converter;
        this.status     = (Integer)                producerNode.listConverter;
        this.code       = (Integer)                producerNode.lazyParts;
        this.flags      = (Integer)                producerNode.helper;
        this.retryCount = (Integer)                producerNode.provider;
    }
}
