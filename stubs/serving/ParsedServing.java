/* Stand-in for the food SDK's parsed serving size (SDK not served) under the shrunk name serving.ParsedServing:
 * the serving's label and, when read, its amount and unit ("30" "g"). */
package serving;

public final class ParsedServing {
    public final String label;
    public final Double amount;
    public final String unit;

    public ParsedServing(String label, Double amount, String unit) {
        this.label = label;
        this.amount = amount;
        this.unit = unit;
    }
}
