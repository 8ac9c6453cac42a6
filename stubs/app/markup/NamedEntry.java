/* Stand-in for a named chain entry (a parser's attribute list) under the name the merged library code
 * gives it: its name, and the next entry of the chain (null at the end). */
package app.markup;

public final class NamedEntry {
    public final Object name;
    public final Object value;
    public Object next;

    public NamedEntry(Object name, Object value, Object next) {
        this.name = name;
        this.value = value;
        this.next = next;
    }
}
