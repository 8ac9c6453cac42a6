/* Stand-in for the food SDK's nutrition-label text parser (SDK not served) under the shrunk name
 * parsing.NutritionParser: finds a nutrient keyword in a recognised line and reads the amount written after it. */
package parsing;

import com.google.mlkit.vision.text.Text;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import keywords.KeywordSource;
import results.IconResult;

public final class NutritionParser {
    private static final Pattern AMOUNT = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*(mg|kcal|cal|g)?");

    /** The keyword source the callers read their keyword lists through. */
    public final Object converter = new KeywordSource(Locale.ENGLISH);

    /**
     * Whether one of the keywords occurs in the text; the longest one found is returned ("total fat" before
     * "fat"), since the amount is read after it.
     */
    public static IconResult match(String text, List<String> keywords) {
        String lower = text.toLowerCase(Locale.ROOT);
        String best = null;
        for (String keyword : keywords) {
            if (lower.contains(keyword) && (best == null || keyword.length() > best.length())) {
                best = keyword;
            }
        }
        return new IconResult(Boolean.valueOf(best != null), best);
    }

    /**
     * The line's text; a line that holds no digit is joined with the line after it in the recognised text,
     * where a label's amount often stands ("Calories" / "230").
     */
    public static String extractLineText(Text.Line line, Text visionText) {
        String text = line.getText();
        if (containsDigit(text)) {
            return text;
        }
        boolean found = false;
        for (Text.TextBlock block : visionText.getTextBlocks()) {
            for (Text.Line next : block.getLines()) {
                if (found) {
                    return text + " " + next.getText();
                }
                found = next == line;
            }
        }
        return text;
    }

    /** Lower case, single spaces, decimal commas as points. */
    public static String normalize(String text) {
        String normalized = text.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
        return normalized.replaceAll("(\\d),(\\d)", "$1.$2");
    }

    /**
     * The first amount written after the keyword; with gramsOnly the amount must be in grams (milligrams are
     * converted), as for carbs, fat and protein. Null when there is none.
     */
    public static Double parseAmount(String text, String keyword, boolean gramsOnly) {
        int index = keyword == null ? -1 : text.indexOf(keyword);
        String rest = index < 0 ? text : text.substring(index + keyword.length());
        Matcher matcher = AMOUNT.matcher(rest);
        if (!matcher.find()) {
            return null;
        }
        double amount = Double.parseDouble(matcher.group(1));
        String unit = matcher.group(2);
        if (!gramsOnly) {
            return amount;
        }
        if ("g".equals(unit)) {
            return amount;
        }
        if ("mg".equals(unit)) {
            return amount / 1000.0;
        }
        return null;
    }

    private static boolean containsDigit(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
