/*
 * Stand-in for the Aztec editor's paragraph-flag span type (org.wordpress.aztec.spans.IParagraphFlagged,
 * not served): a span that marks a whole paragraph (heading, quote, list item, ...), so a removed
 * newline takes the flag of the paragraph below it away (my/ParagraphFlagWatcher).
 */
package spans;

public interface IParagraphFlagged {
}
