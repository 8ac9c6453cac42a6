package editor;

/**
 * The schema is created once, when this class is initialised, and every user shares that instance.
 */
public abstract class HtmlAttributes {
  // Shared, preconfigured schema instance.
  public static final LegacyAttributeSetup setup = new LegacyAttributeSetup();
}
