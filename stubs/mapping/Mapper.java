/* Stand-in for a value converter of the decompiled libraries (convert(value)) as app.dispatch.TaskDispatcher implements it. */
package mapping;

public interface Mapper {
    Object convert(Object value);
}
