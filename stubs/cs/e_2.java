/* Stand-in for an entry added to a merged attribute store's list, under its shrunk name. */
package cs;

public final class e_2 {
    public final String name;
    public final Object value;

    public e_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
