package app.encoders;

import app.logging.TagEncoding;
import app.logging.TagInfo;
import app.proto.FieldEncoding;
import app.proto.FieldTag;
import app.util.KeyType;
import app.util.ProtobufTag;

/**
 * The encoders' field tag builder: set value to the field's tag number, then build the tag of the
 * builder's kind with the default integer encoding. Kind 11 builds a TagInfo, kind 12 a
 * ProtobufTag, kind 13 a FieldTag. (The decompiler had merged this role into
 * app.camera5.RefreshListener, kinds 11 to 13, beside camera and crypto roles.)
 */
public final class TagBuilder {
    public int kind;
    public Object target;
    public int value;

    public TagBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                target = TagEncoding.DEFAULT;
                return;
            case 12:
                target = KeyType.DEFAULT;
                return;
            case 13:
                target = FieldEncoding.DEFAULT;
                return;
            default:
                throw new IllegalArgumentException("No tag builder of kind " + kind);
        }
    }

    public final TagInfo buildTagInfo() {
        return new TagInfo(value, (TagEncoding) target);
    }

    public final ProtobufTag buildProtobufTag() {
        return new ProtobufTag(value, (KeyType) target);
    }

    public final FieldTag buildFieldTag() {
        return new FieldTag(value, (FieldEncoding) target);
    }
}
