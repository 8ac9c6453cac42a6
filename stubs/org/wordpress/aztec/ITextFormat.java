package org.wordpress.aztec;

/**
 * Stand-in for the Aztec editor's text format marker (org.wordpress:aztec, not served by the
 * registry): what a formatting toolbar button applies (bold, italic, a heading, ...).
 */
public interface ITextFormat {
}
