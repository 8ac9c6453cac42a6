/* Stand-in for ExoPlayer's DefaultMediaSourceFactory supplier of a factory made without a data source
 * factory (kind 3 = RTSP). */
package factories;

import suppliers.Supplier;

public final class ClassSupplier implements Supplier {
    public final int kind;
    public final Class factoryClass;

    public ClassSupplier(int kind, Class factoryClass) {
        this.kind = kind;
        this.factoryClass = factoryClass;
    }

    @Override
    public Object get() {
        try {
            return factoryClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
