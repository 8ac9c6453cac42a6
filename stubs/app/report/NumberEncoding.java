/* Stand-in for a protobuf number encoding (Firebase encoders' IntEncoding) under the name the merged
 * library code gives it. */
package app.report;

public enum NumberEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
