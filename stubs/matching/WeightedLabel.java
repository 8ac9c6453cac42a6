/* Stand-in for the food SDK's OCR match result (SDK not served) under the shrunk name matching.WeightedLabel:
 * a food label the text matcher found in the recognised text, with its score. */
package matching;

public final class WeightedLabel {
    public final String label;
    public final float score;

    public WeightedLabel(String label, float score) {
        this.label = label;
        this.score = score;
    }

    public String getLabel() {
        return label;
    }

    public float getScore() {
        return score;
    }

    @Override
    public String toString() {
        return "WeightedLabel(label=" + label + ", score=" + score + ")";
    }
}
