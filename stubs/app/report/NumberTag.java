/* Stand-in for a protobuf field tag with its number encoding (Firebase encoders' Protobuf annotation value)
 * under the name the merged library code gives it. */
package app.report;

public final class NumberTag {
    public final int tag;
    public final NumberEncoding encoding;

    public NumberTag(int tag, NumberEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
