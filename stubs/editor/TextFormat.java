/* Stand-in for the Aztec editor's text format (org.wordpress.aztec.ITextFormat, not served) as the
 * decompiled Aztec internals (app/util/SdkLogger's heading renderers) name it. */
package editor;

public interface TextFormat extends org.wordpress.aztec.ITextFormat {
}
