package compose.ui;

import app.encoders.TagBuilder;
import app.encoders.FieldDescriptor;
import java.util.Map;

/**
 * Builds the field descriptors of the app's encoders in tag order: each step turns the properties
 * of one field into its descriptor and hands back a fresh tag builder of the same kind for the
 * next field. The field names were not kept, so the descriptors carry their properties only.
 */
public final class Descriptors {
    private Descriptors() {
    }

    public static TagBuilder field(Map properties, int kind) {
        message(properties);
        return new TagBuilder(kind);
    }

    public static FieldDescriptor message(Map properties) {
        return new FieldDescriptor("", properties);
    }
}
