/*
 * Empty abstract serializable type that declares no members of its own.
 */
package app.rx;

import java.io.Serializable;

public abstract class ErrorWrapper implements Serializable {
}
