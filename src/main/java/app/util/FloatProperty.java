/*
 * Abstract accessor that reads and writes a float value on an object.
 */
package app.util;

public abstract class FloatProperty {
  public abstract void setValue(float v, Object x);
  public abstract float getValue(Object x);
}
