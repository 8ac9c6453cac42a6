/*
 * Builds a TagSoup HTML schema, then deletes selected attribute entries: frameborder and scrolling
 * from iframe, shape from a, and clear from br. The base constructor must run first because
 * getElementType looks up element types it defines.
 */
package editor;

// Schema that adjusts the attribute entries of the iframe, a and br element types.
public final class LegacyAttributeSetup extends org.ccil.cowan.tagsoup.HTMLSchema {
  public LegacyAttributeSetup() {
    super();

    {
      var tag = getElementType("iframe");
      {
        var attributes = tag.atts();
        var index = attributes.getIndex("frameborder");
        attributes.removeAttribute(index);
      }
      {
        // The index is looked up again after the first removal, because removing an entry shifts
        // the later ones down.
        var attributes = tag.atts();
        var index = attributes.getIndex("scrolling");
        attributes.removeAttribute(index);
      }
    }

    {
      var tag = getElementType("a");
      var attributes = tag.atts();
      var index = attributes.getIndex("shape");
      attributes.removeAttribute(index);
    }

    {
      var tag = getElementType("br");
      var attributes = tag.atts();
      var index = attributes.getIndex("clear");
      attributes.removeAttribute(index);
    }
  }
}
