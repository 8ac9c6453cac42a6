/*
 * Interface for objects that report an int through getNumber.
 */
package app.util;

public interface NumberHolder {
    int getNumber();
}
