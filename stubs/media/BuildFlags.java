/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name media.BuildFlags: the
 * options a page request was built with; id names the model entry the request reads. */
package media;

public class BuildFlags {
    public final int id;

    public BuildFlags(int id) {
        this.id = id;
    }
}
