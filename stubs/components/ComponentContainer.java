/* Stand-in for Firebase's ComponentContainer (firebase-components, not served): looks up a component's dependencies. */
package components;

public interface ComponentContainer {
    Object get(Class type);
}
