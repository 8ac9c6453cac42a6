/* Stand-in for the food-recognition SDK's feature availability entry (the SDK is not served). */
package config;

public final class Availability {
    public Boolean available;

    public Availability(Boolean available) {
        this.available = available;
    }
}
