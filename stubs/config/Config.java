/* Stand-in for the configuration a merged holder (kind 2) is made with, under its shrunk name. */
package config;

public class Config {
}
