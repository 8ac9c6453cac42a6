package app.encoders;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Names one field of an encoded message and carries its properties, keyed by annotation type
 * (for example the protobuf tag of the field).
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = Collections.unmodifiableMap(new HashMap(properties));
    }

    public Object getProperty(Class annotationType) {
        return properties.get(annotationType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) other;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 1000003 ^ properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
