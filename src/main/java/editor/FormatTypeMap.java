/*
 * Fills a table that maps each TextFormat constant's ordinal to a fixed case number from 1 to 16,
 * once, when the class is first initialized. The array is sized from TextFormat.values() at
 * runtime, so any constant not listed keeps the default 0. Each assignment sits in its own try
 * block that catches NoSuchFieldError, so if a listed constant is absent from the TextFormat class
 * loaded at runtime, only that entry is skipped and the rest are still filled.
 */
package editor;

public abstract class FormatTypeMap {
  /**
   * Indexed by ordinal, so FORMAT_CITE's slot holds 5 whatever its position, and 0 means no case
   * number was assigned.
   */
  public static final int[] $SwitchMap$editor$TextFormat = new int[TextFormat.values().length];

  static {
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_BOLD.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_STRONG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_ITALIC.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_EMPHASIS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_CITE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_UNDERLINE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_LINK.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_BIG.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_SMALL.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_SUPERSCRIPT.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_SUBSCRIPT.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_MONOSPACE.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_FONT.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_CODE.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_MARK.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$editor$TextFormat[TextFormat.FORMAT_HIGHLIGHT.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
  }

  public FormatTypeMap() { super(); }
}
