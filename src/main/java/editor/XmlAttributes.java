package editor;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

public final class XmlAttributes extends AttributesImpl {
  /**
   * Starts as a copy of the given list, so later changes here do not alter the source attributes.
   */
  public XmlAttributes(Attributes attributes) {
    super(attributes);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attributes, "attributes");
  }

  public XmlAttributes() {
    this(new AttributesImpl());
  }

  /**
   * Tests if the attribute list contains a named attribute.
   */
  public final boolean hasAttribute(String name) {
    return (getValue(name) != null);
  }

  /**
   * Remove the attribute if it is present. If not, the method is a noop.
   */
  public final void removeAttributeByName(String name) {
    boolean it = getValue(name) != null;
    if (it) {
      removeAttribute(getIndex(name));
    }
  }

  /**
   * Adds/replaces an attribute to this list.
   */
  public final void putAttribute(String name, String value) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    int index = this.getIndex(name);
    // A new name is appended with an empty namespace, the name as both local and qualified name,
    // and type "string".
    if (index == -1) {
      this.addAttribute("", name, name, "string", value);
    } else {
      setValue(index, value);
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds name="value" pairs separated by spaces, for example a="1" b="2"; an empty list yields
    // "".
    int iEnd = getLength() - 1;
    if (iEnd >= 0) {
      for (int i = 0; ; i++) {
        sb.append(getLocalName(i)).append("=\"").append(getValue(i)).append("\" ");
        if (i == iEnd) {
          break;
        }
      }
    }
    // Walks back from the end and cuts off the trailing run of whitespace characters; if every
    // character matches, "" is returned.
    int last = sb.length() - 1;
    if (last >= 0) {
      while (true) {
        int index = last;
        last--;

        if (!kotlin.text.CharsKt.isWhitespace(sb.charAt(index))) {
          return sb.subSequence(0, index + 1).toString();
        }
        if (last < 0) {
          break;
        }
      }
    }

    return "";
  }
}
