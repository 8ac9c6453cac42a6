/* Stand-in for Firebase's platform ComponentFactory (firebase-components, not served) as TaskDispatcher implements it. */
package platform;

public interface ComponentFactory {
    Object create(components.ComponentContainer container);
}
