/*
 * Stand-in for Kotlin's Regex (kotlin.text.Regex, served) under the shrunk name app.common.CustomXAxisRenderer
 * splits its labels with: f(input) = split(input), every piece around the pattern's matches.
 */
package ct;

import java.util.List;

import kotlin.text.Regex;

public final class k_2 {
    public final Regex regex;

    public k_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public List<String> f(CharSequence input) {
        return regex.split(input, 0);
    }
}
