/* Stand-in for ExoPlayer's DefaultMediaSourceFactory supplier (not served here): makes a media source
 * factory of the given class with the data source factory (kind 0-2), or from the owner (kind 3). */
package media;

import datasource.DataSourceFactory;
import suppliers.Supplier;

public final class FactorySupplier implements Supplier {
    public final Object factoryClass;
    public final DataSourceFactory dataSourceFactory;
    public final int kind;

    public FactorySupplier(Object factoryClass, DataSourceFactory dataSourceFactory, int kind) {
        this.factoryClass = factoryClass;
        this.dataSourceFactory = dataSourceFactory;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (!(factoryClass instanceof Class)) {
            return factoryClass;
        }
        try {
            return ((Class<?>) factoryClass).getConstructor(DataSourceFactory.class).newInstance(dataSourceFactory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
