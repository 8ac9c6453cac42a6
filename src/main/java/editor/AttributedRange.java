package editor;

/**
 * A start and end position together with the attributes that apply to them.
 */
public final class AttributedRange {
  public final int start;
  public final int end;
  public final XmlAttributes attributes;

  /**
   * start and end are stored unchecked; nothing here requires start <= end.
   */
  public AttributedRange(int start, int end, XmlAttributes attr) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attr, "attr");
    this.start = start;
    this.end = end;
    this.attributes = attr;
  }
}
