package editor;

// Schema that adjusts the attribute entries of the iframe, a and br element types.
public final class LegacyAttributeSetup extends lx.d_2 {
  /**
   * Adjusts three element types in turn, each by attribute name.
   */
  public LegacyAttributeSetup() {
    super();

    {
      var tag = d("iframe");
      {
        var attributes = tag.g;
        // The index is looked up fresh for every name, so no index is reused across calls on the
        // same list.
        var index = attributes.getIndex("frameborder");
        attributes.c(index);
      }
      {
        var attributes = tag.g;
        var index = attributes.getIndex("scrolling");
        attributes.c(index);
      }
    }

    {
      var tag = d("a");
      var attributes = tag.g;
      var index = attributes.getIndex("shape");
      attributes.c(index);
    }

    {
      var tag = d("br");
      var attributes = tag.g;
      var index = attributes.getIndex("clear");
      attributes.c(index);
    }
  }
}
