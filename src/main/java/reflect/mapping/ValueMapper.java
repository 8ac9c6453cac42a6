package reflect.mapping;

import options.MappingOptions;

import values.MappedValue;

/**
 * Maps a value to another one, using the given options.
 */
public interface ValueMapper {
    /**
     * Returns the mapped value; the options steer how the mapping is done.
     */
    MappedValue map(MappedValue value, MappingOptions context);
}
