/* Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder under its shrunk name (kind 0): one
 * name/value of a toString being built; b = name, c = value, d = next holder. */
package app.database.dao;

public class f_2 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;

    public f_2(int kind) {
        this.kind = kind;
    }
}
