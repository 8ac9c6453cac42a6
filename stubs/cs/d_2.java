/* Stand-in for a typed key under its shrunk name (the keys of a merged attribute store). */
package cs;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
