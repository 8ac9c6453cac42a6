/* Stand-in for the configuration a merged holder (kind 2) is made with, under its shrunk name. */
package config;

public class Config {
    /** The items the holder starts with (it copies them). */
    public final java.util.List<Object> items = new java.util.ArrayList<>();
}
