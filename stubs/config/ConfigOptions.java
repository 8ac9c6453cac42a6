/* Stand-in for the options a merged holder (kind 2) is made with, under its shrunk name. */
package config;

public class ConfigOptions {
}
