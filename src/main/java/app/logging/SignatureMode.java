/*
 * Names three signature modes: DEFAULT, SIGNED and FIXED, in declaration order.
 */
package app.logging;

public enum SignatureMode {
  DEFAULT, SIGNED, FIXED
}
