/*
 * Stand-in for the Aztec editor's span attributes (org.wordpress.aztec.AztecAttributes, not served by
 * the registry) under the merged name dy.SpanAttributes: the HTML attributes of a span (a link's
 * href, target), set by name.
 */
package dy;

import org.xml.sax.helpers.AttributesImpl;

public class SpanAttributes extends AttributesImpl {
    public void setValue(String name, String value) {
        int index = getIndex(name);
        if (index == -1) {
            addAttribute("", name, name, "string", value);
        } else {
            setValue(index, value);
        }
    }

    public void removeAttribute(String name) {
        int index = getIndex(name);
        if (index != -1) {
            removeAttribute(index);
        }
    }

    public String getValue(String name) {
        int index = getIndex(name);
        return index == -1 ? null : getValue(index);
    }
}
