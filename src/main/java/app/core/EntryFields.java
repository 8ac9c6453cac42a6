package app.core;

import app.encoders.FieldDescriptor;
import app.logging.ErrorLogger;
import app.util.KeyType;
import app.util.ProtoMessage;
import app.util.ProtobufTag;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The two fields every encoded map entry has (key with tag 1, value with tag 2) and the charset
 * that strings are written in.
 */
public final class EntryFields {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final FieldDescriptor KEY =
            new FieldDescriptor("key", ErrorLogger.annotation(ProtoMessage.class, new ProtobufTag(1, KeyType.DEFAULT)));
    public static final FieldDescriptor VALUE =
            new FieldDescriptor("value", ErrorLogger.annotation(ProtoMessage.class, new ProtobufTag(2, KeyType.DEFAULT)));

    private EntryFields() {
    }
}
