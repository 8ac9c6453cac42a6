/* Stand-in for the value type of a merged value-mapping library (reflect.mapping.ValueMapper maps one to another):
 * the value and the type it is read as. */
package values;

public final class MappedValue {
    public final Object value;
    public final Class type;

    public MappedValue(Object value, Class type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public String toString() {
        return "MappedValue(" + value + ": " + (type == null ? "?" : type.getName()) + ")";
    }
}
