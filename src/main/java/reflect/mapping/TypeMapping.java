package reflect.mapping;

/**
 * Links a source type and a target type to the mapper between them.
 */
public final class TypeMapping {

    /**
     * Both types and the mapper are fixed when the object is built and never change.
     */
    public final Class sourceType;
    public final Class targetType;
    public final ValueMapper mapper;

    public TypeMapping(Class sourceType, Class targetType, ValueMapper mapper) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.mapper = mapper;
    }
}
