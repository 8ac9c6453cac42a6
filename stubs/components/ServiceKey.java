/* Stand-in for Firebase's Qualified (a component's key: its class) under the name a merged registrar
 * reads a component set by: the same key as DependencyKey. */
package components;

public class ServiceKey extends DependencyKey {
    protected ServiceKey(Class type) {
        super(type);
    }

    public static ServiceKey of(Class type) {
        return new ServiceKey(type);
    }
}
