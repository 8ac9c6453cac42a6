/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name sdk.Resources: where a page
 * came from (its source name), carried into the labels built for it. */
package sdk;

public class Resources {
    public final String name;

    public Resources(String name) {
        this.name = name;
    }
}
