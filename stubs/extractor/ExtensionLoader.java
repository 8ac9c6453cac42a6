/* Stand-in for the media player's extractor-factory extension loader (DefaultExtractorsFactory's
 * ExtensionLoader) as a merged file names it: hands out the constructor of an optional extractor. */
package extractor;

import java.lang.reflect.Constructor;

public interface ExtensionLoader {
    Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
