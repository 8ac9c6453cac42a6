package html

import androidx.core.text.HtmlCompat

/**
 * Turns the chat editor's HTML (Aztec) into the Markdown text a chat message carries: bold, italic
 * and strike-through become **, _ and ~~, list items "- " lines, paragraphs and line breaks new lines;
 * other tags are dropped and entities decoded.
 */
class HtmlConverter {
    fun convert(html: String): String {
        var text = html
        val rules = listOf(
            Regex("(?i)<\\s*(b|strong)\\b[^>]*>") to "**", Regex("(?i)<\\s*/\\s*(b|strong)\\s*>") to "**",
            Regex("(?i)<\\s*(i|em)\\b[^>]*>") to "_", Regex("(?i)<\\s*/\\s*(i|em)\\s*>") to "_",
            Regex("(?i)<\\s*(s|del|strike)\\b[^>]*>") to "~~", Regex("(?i)<\\s*/\\s*(s|del|strike)\\s*>") to "~~",
            Regex("(?i)<\\s*li\\b[^>]*>") to "- ", Regex("(?i)<\\s*/\\s*li\\s*>") to "\n",
            Regex("(?i)<\\s*br\\s*/?\\s*>") to "\n", Regex("(?i)<\\s*/\\s*(p|div|h[1-6]|ul|ol)\\s*>") to "\n"
        )
        for ((pattern, replacement) in rules) {
            text = pattern.replace(text, replacement)
        }
        text = Regex("<[^>]+>").replace(text, "")
        val lines = text.split("\n").map { line ->
            HtmlCompat.fromHtml(line, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }
        return lines.joinToString("\n").replace(Regex("\n{3,}"), "\n\n").trim()
    }
}
