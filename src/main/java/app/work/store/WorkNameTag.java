package app.work.store;

public final class WorkNameTag {
    public final String tag;

    public final String name;

    /**
     * Argument order is name then tag; only name is passed to the check.
     */
    public WorkNameTag(String name, String tag) {
        jr.a_2.n(name, "name");

        this.name = name;
        this.tag = tag;
    }
}
