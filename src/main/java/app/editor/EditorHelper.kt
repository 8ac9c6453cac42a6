/*
 * Collects unrelated helpers behind one class: a lazily created shared EventBus, an identity
 * function, a test for whether a string must be quoted, and a comparison of local and remote
 * versions into a ResultHolder. The companion builds multipart request parts, where
 * createFormDataPart assembles a Content-Disposition header and passes it to createPart for header
 * checks. It also keeps a marker character in Aztec editor text in step with block spans, and
 * contentLengthWithoutPlaceholder measures text without a trailing marker. The kind field affects
 * toString alone.
 */
package app.editor

import app.callbacks3.ChatRequestBody
import app.callbacks3.FileRequestBody
import app.callbacks3.HeaderList
import app.callbacks3.RequestBody
import app.camera.AztecHolder
import app.events.EventBus
import app.hash.HashCombiner
import app.result.ResultHolder
import app.questions.ChatRunnable
import app.text.Characters
import app.toolbar.ToolbarClickListener
import app.util.ByteListConverter
import app.util.ContentLengthHelper
import app.questions.ChatViewModel
import android.content.Context
import android.text.Editable
import com.google.crypto.tink.shaded.protobuf.g0_2
import io.sentry.c2_2
import io.sentry.d2_2
import io.sentry.l2_2
import org.wordpress.aztec.AztecText
import org.wordpress.aztec.source.SourceViewEditText
import org.wordpress.aztec.spans.IAztecBlockSpan
import org.wordpress.aztec.toolbar.AztecToolbar
import java.util.ArrayList

class EditorHelper(
    private val kind: Int = 9
) : ContentTypeHelper, g0_2, ChatViewModel, ChatRunnable, d2_2 {

    /**
     * The combiner argument is not used; kind becomes 5, so toString falls back to the default
     * form.
     */
    constructor(combiner: HashCombiner) : this(5)

    /**
     * Double-checked creation: the field is read once without a lock, then read again under the
     * EventBus class lock, so two racing threads do not each store a new bus.
     */
    fun getInstance(): EventBus {
        var instance = EventBus.instance
        if (instance == null) {
            synchronized(EventBus::class.java) {
                instance = EventBus.instance
                if (instance == null) {
                    instance = EventBus()
                    EventBus.instance = instance
                }
            }
        }
        // Both paths leave instance non-null, so this assertion does not throw.
        return instance!!
    }

    override fun d(): c2_2 {
        return l2_2()
    }

    override fun apply(p0: Any?): Any? {
        return p0
    }

    override fun toString(): String {
        // Only kind 10 gets a fixed name; the default 9 and the secondary constructor's 5 both use
        // Object.toString.
        return when (kind) {
            10 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    /**
     * Null gives false, while empty text, surrounding whitespace, a leading digit or minus, a
     * whitespace or control character, any character flagged by Characters, or a reserved word
     * gives true; " a" is caught by the trim check and "7up" by the first-character check.
     */
    override fun c(p0: String?): Boolean {
        if (p0 == null) {
            return false
        }
        val size = p0.length
        if (size == 0) {
            return true
        }
        // trim strips characters up to the space code at either end, so any leading or trailing
        // whitespace or control character makes the strings differ.
        if (p0.trim() != p0) {
            return true
        }
        val firstChar = p0.get(0)
        if (firstChar in '0'..'9' || firstChar == '-') {
            return true
        }
        for (i in 0..size - 1) {
            val c = p0.get(i)
            if (c == '\r' || c == '\n' || c == '\t' || c == ' ') {
                return true
            }
            if (Characters.needsQuoting(c)) {
                return true
            }
            if (c == '\b' || c == '\u000c' || c == '\n') {
                return true
            }
            if (Characters.isSpecial(c)) {
                return true
            }
        }
        if (Characters.isReservedWord(p0)) {
            return true
        }
        return false
    }

    /**
     * The callback must be non-null or the !! throws. selection is 0 when both versions are 0, -1
     * when local is at least remote, and 1 when remote is newer: local 3 and remote 2 give -1,
     * local 2 and remote 5 give 1, equal 4 and 4 give -1.
     */
    override fun e(context: Context?, p1: String?, contentHelperCallback: ContentHelperCallback?): ResultHolder {
        val result = ResultHolder()
        result.localVersion = contentHelperCallback!!.getLocalVersion(context, p1)
        val remoteVersion = contentHelperCallback.getRemoteVersion(context, p1, true)
        result.remoteVersion = remoteVersion
        val localVersion = result.localVersion
        result.selection = if (localVersion == 0 && remoteVersion == 0) 0 else if (localVersion >= remoteVersion) -1 else 1
        return result
    }

    companion object {

        @JvmStatic
        fun createPart(
            headers: HeaderList?,
            body: RequestBody
        ): ChatRequestBody {
            // Null headers pass through as null; headers already holding Content-Type or
            // Content-Length are rejected with IllegalArgumentException, Content-Type checked
            // first.
            val headerscombining: HeaderList?
            if (headers?.get("Content-Type") == null) {
                headerscombining = headers
            } else {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            val headerscombining2 = if (headers?.get("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            } else {
                headerscombining
            }
            return ChatRequestBody(headerscombining2, body)
        }

        @JvmStatic
        fun createFormDataPart(
            name: String?,
            body: FileRequestBody
        ): ChatRequestBody {
            // The field name is fixed as file and the name argument becomes the filename, both
            // quoted through ByteListConverter.appendQuoted; a null name leaves out the filename
            // part.
            val sb = StringBuilder()
            sb.append("form-data; name=")
            ByteListConverter.appendQuoted(sb, "file")
            if (name != null) {
                sb.append("; filename=")
                ByteListConverter.appendQuoted(sb, name)
            }
            val s = sb.toString()
            val list = ArrayList<String>(20)
            HeaderValidator.checkName("Content-Disposition")
            list.add("Content-Disposition")
            list.add(s.trim().toString())
            val array = list.toTypedArray()
            val headerscombining = HeaderList(array)
            // Routing through createPart applies the same header checks, which pass since only
            // Content-Disposition is set.
            return createPart(headerscombining, body)
        }

        /**
         * Empty text holding a block span, or text ending in a newline, gets a marker appended; a
         * lone marker is removed when openFont is set and no block span covers it; a trailing
         * marker after a non-newline is dropped; otherwise every marker is removed. For example
         * "ab\n" gains a marker and "a" plus marker becomes "a".
         */
        @JvmStatic
        fun fixBlockSpans(text: Editable, openFont: Boolean) {
            val marker = ContentLengthHelper.MARKER
            if (text.length == 0) {
                var spans = text.getSpans(0, 0, IAztecBlockSpan::class.java)
                if (spans.isNotEmpty()) {
                    text.append(marker)
                }
            } else if (text.length == 1 && text[0] == marker && openFont) {
                var spans = text.getSpans(0, 1, IAztecBlockSpan::class.java)
                if (spans.isEmpty()) {
                    text.delete(0, 1)
                }
            } else {
                val lastChar = text[text.length - 1]
                val newline = ContentLengthHelper.NEWLINE
                if (lastChar == newline) {
                    text.append(marker)
                } else if (lastChar == marker) {
                    // A lone marker with openFont false reaches here and is kept, because this
                    // length check fails.
                    if (text.length >= 2) {
                        val previousChar = text.get(text.length - 2)
                        if (previousChar != newline) {
                            text.delete(text.length - 1, text.length)
                        }
                    }
                } else {
                    // Remove every marker left inside the text
                    while (true) {
                        // Searches from the start after each deletion, so each pass removes one
                        // marker until none remain.
                        val index = text.toString().indexOf(marker)
                        if (index == -1) {
                            break
                        }
                        text.delete(index, index + 1)
                    }
                }
            }
        }

        /**
         * Subtracts one only for a trailing marker: "ab" plus marker gives 2, empty text gives 0,
         * and a marker elsewhere still counts.
         */
        @JvmStatic
        fun contentLengthWithoutPlaceholder(editable: Editable): Int {
            if (editable.length == 0) {
                return 0
            }
            val lastChar = editable.get(editable.length - 1)
            val marker = ContentLengthHelper.MARKER
            val size = if (lastChar == marker) editable.length - 1 else editable.length
            return size
        }

        @JvmStatic
        fun createToolbarController(
            visualEditor: AztecText?,
            sourceEditor: SourceViewEditText?,
            toolbar: AztecToolbar?,
            toolbarClickListener: ToolbarClickListener
        ): AztecHolder {
            // Passes the four objects through unchecked; null editors or toolbar reach AztecHolder
            // as they are.
            return AztecHolder(visualEditor, sourceEditor, toolbar, toolbarClickListener)
        }
    }
}
