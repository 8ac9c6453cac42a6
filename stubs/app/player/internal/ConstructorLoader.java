/* Stand-in for the media player's ExtensionLoader.ConstructorSupplier as a merged file names it: loads an
 * optional extractor class by name and returns its constructor for the given parameter types. */
package app.player.internal;

import extractor.ExtensionLoader;
import java.lang.reflect.Constructor;

public class ConstructorLoader implements ExtensionLoader {
    public final String className;
    public final Class<?>[] parameterTypes;

    public ConstructorLoader(String className, Class<?>... parameterTypes) {
        this.className = className;
        this.parameterTypes = parameterTypes;
    }

    @Override
    public Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor(parameterTypes);
    }
}
