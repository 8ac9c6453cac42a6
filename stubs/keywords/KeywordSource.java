/* Stand-in for the food SDK's nutrient keyword source (SDK not served) under the shrunk name
 * keywords.KeywordSource: the parser's converter. The keyword lists it serves (calories, carbs, serving size,
 * fat, protein) were inlined at the callers by the SDK's shrinker, so it holds only the language they are in. */
package keywords;

import java.util.Locale;

public final class KeywordSource {
    public final Locale locale;

    public KeywordSource(Locale locale) {
        this.locale = locale;
    }
}
