/*
 * Top-level helpers for byte parsing, file access, Kotlin cast checks, X.500 name strings and
 * digest and public-key handling. The numeric readers all take their bytes through
 * littleEndianBuffer, and the cast helpers all fail through cannotBeCastTo, which is the one user
 * of the shared facadeClassName. toUriInFolder writes through commitTempFile, so a file appears
 * under its final name only after the copy succeeds. toEscapedString builds the escaped text that
 * appendAttribute emits and that toRfc2253Name then unescapes and normalizes. The digest and key
 * functions turn failures into IllegalArgumentException or TlsFatalAlert.
 */
package app.util3

import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.net.Uri
import asn1.Asn1MultiValue
import asn1.Asn1Object
import asn1.Asn1Primitive
import asn1.Asn1String
import asn1.Asn1Value
import asn1.DecodeException
import asn1.DerNull
import asn1.EcCurveParams
import chat.ChatMessageStore
import crypto.MacFactory
import digests.Sha1DigestCalculator
import digests.Sha224DigestCalculator
import digests.Sha256DigestCalculator
import digests.Sha2DigestCalculator
import app.rx.subscriptions.CompositeDisposable
import app.rx.subscriptions.Disposable
import encoders.HexStrings
import keyspec.PkcsKeySpec
import motion.FlingState
import nist.NistObjectIdentifiers
import oiw.OiwObjectIdentifiers
import operator.DigestCalculator
import provider.BcProvider
import records.TlsFatalAlert
import results.ActivityResultHandler
import runtime.RuntimeChecks
import symbols.NoSegment
import text.NameNormalizer
import values.ShortValue
import x500.AttributeTypeAndValue
import x509.AlgorithmIdentifier
import x509.SubjectPublicKeyInfo
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.Hashtable
import java.util.Locale
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap

// Name of this file's class, dropped from the stack traces of cast failures.
private val facadeClassName: String = object {}.javaClass.enclosingClass.name

/**
 * Prints each byte as two lowercase hex digits after "0x", and a negative byte prints as its
 * unsigned value. For example, bytes 1 and -1 give "0x01ff", and an empty array gives "0x".
 */
fun ByteArray?.toHexString(): String? {
    if (this == null) {
        return null;
    }
    val builder = StringBuilder()
    builder.append("0x")
    for (b in this) {
        builder.append(String.format(Locale.US, "%02x", b))
    }

    return builder.toString();
}



/**
 * Reads a signed 16-bit little-endian value. For example, bytes 0x34 0x12 give 0x1234 = 4660, and
 * 0xFF 0xFF give -1.
 */
fun readShortValue(offset: Int, bytes: ByteArray): ShortValue {
    val value = bytes.littleEndianBuffer(offset, 2).short
    return ShortValue(value)
}

fun readShort(offset: Int, bytes: ByteArray): Int {
    return bytes.littleEndianBuffer(offset, 2).short.toInt()
}

/**
 * Uses only the first four bytes, least significant first.
 */
fun ByteArray.readInt(): Int {
    return this.littleEndianBuffer(0, 4).int
}

fun readShortAsFloat(offset: Int, bytes: ByteArray): Float {
    return bytes.littleEndianBuffer(offset, 2).short.toFloat()
}

/**
 * Expects seven bytes at offset: a little-endian 16-bit year followed by one byte each for month,
 * day, hour, minute and second.
 */
fun formatDateTime(offset: Int, bytes: ByteArray): String {
    val datetime = ByteArray(2)
    System.arraycopy(bytes, offset, datetime, 0, 2)
    val y = readShort(0, datetime)

    val m = bytes[offset + 2]
    val d = bytes[offset + 3]
    val h = bytes[offset + 4]
    val mm = bytes[offset + 5]
    val ss = bytes[offset + 6]

    return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", y, m.toInt(), d.toInt(), h.toInt(), mm.toInt(), ss.toInt());
}

/**
 * Copies the slice so the returned buffer starts at position 0 and does not share the source
 * array. arraycopy throws if offset + length runs past the end.
 */
fun ByteArray.littleEndianBuffer(offset: Int, length: Int) : ByteBuffer {
    val data = ByteArray(length)
    System.arraycopy(this, offset, data, 0, length)
    val buffer = ByteBuffer.wrap(data);
    buffer.order(ByteOrder.LITTLE_ENDIAN)
    return buffer
}

/**
 * An IOException from open propagates, while a failure while decoding the image returns null. The
 * stream is closed in both cases.
 */
@Throws(IOException::class)
fun AssetManager.loadAssetDrawable(imageName: String): Drawable? {
    val inputStream = this.open(imageName)
    try {
        val drawable = Drawable.createFromStream(inputStream, null)
        return drawable
    } catch (e: Exception) {
        return null
    } finally {
        inputStream.close()
    }
}

/**
 * Always throws, although it is declared to return Unit. A null receiver appears as "null" in the
 * message.
 */
fun Any?.cannotBeCastTo(className: String) {
    val exception = ClassCastException("${this?.javaClass?.name} cannot be cast to $className")
    RuntimeChecks.sanitizeStackTrace(facadeClassName, exception)
    throw exception
}

/**
 * Runs convert on a file named ".ptmp" followed by this whole string, for example "dir/a.png"
 * gives ".ptmpdir/a.png". It renames that file to this path only when convert returns true, and
 * otherwise returns null.
 */
fun String.commitTempFile(convert: File.()-> Boolean): File? {
    val tmpFile = File(".ptmp${this}")
    val result = convert(tmpFile)
    if(result) {
        val finalFile = File(this)
        tmpFile.renameTo(finalFile)
        return finalFile
    }
    return null
}

/**
 * A missing file throws from the FileInputStream constructor, outside the try. An IOException
 * while reading is printed and yields null.
 */
fun File.readAllBytes(): ByteArray? {
    val start = System.currentTimeMillis()

    val fileInputStream = FileInputStream(this)
    val inputStream = ChatMessageStore(fileInputStream)
    val output = ByteArrayOutputStream()
    try {
        val buffer = ByteArray(4096)
        while (true) {
            val bytesRead = inputStream.read(buffer)
            if (bytesRead == -1) {
                return output.toByteArray()
            }
            output.write(buffer, 0, bytesRead)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    } finally {
        inputStream.release()
        fileInputStream.close()
    }
}

@Throws(IOException::class)
fun File.readFileBytes(): ByteArray {
    val byteSize = this.length().toInt()
    val data = ByteArray(byteSize) // size is long so cast (int) is required
    val fileInputStream = FileInputStream(this)
    val bufferedInputStream = BufferedInputStream(fileInputStream)
    bufferedInputStream.read(data, 0, data.size) // read from bufferedInputStream to data
    bufferedInputStream.close()
    fileInputStream.close()
    return data
}

@Throws(IOException::class)
fun File.readFileToDirectBuffer(): ByteBuffer {
    val start = System.currentTimeMillis()
    val fileInputStream = FileInputStream(this)
    val inputStream = ChatMessageStore(fileInputStream)
    val reader = RandomAccessFile(this, "r")
    try {
        reader.seek(reader.length() - 4)
        val byte1 = reader.read().toByte()
        val byte2 = reader.read().toByte()
        val byte3 = reader.read().toByte()
        val byte4 = reader.read().toByte()
        // Reversing the trailer before applying native order decodes it as big-endian on a
        // little-endian device. For example, trailer 00 00 10 00 wraps as 00 10 00 00 and reads as
        // 0x1000 = 4096.
        val sizeBuffer = ByteBuffer.wrap(byteArrayOf(byte4, byte3, byte2, byte1))
        sizeBuffer.order(ByteOrder.nativeOrder())
        reader.close()
        val size = sizeBuffer.getInt()
        val byteBuffer = ByteBuffer.allocateDirect(size)
        byteBuffer.order(ByteOrder.nativeOrder())

        var bytesRead: Int
        val buffer = ByteArray(1024 * 256)
        // Every chunk the wrapping stream yields goes into the direct buffer. put throws
        // BufferOverflowException if more than size bytes arrive.
        do {
            bytesRead = inputStream.read(buffer)
            if (bytesRead > 0) {
                byteBuffer.put(buffer, 0, bytesRead)
            }
        } while (bytesRead > 0)

        return byteBuffer
    } finally {
        reader.close()
        inputStream.release()
        fileInputStream.close()
    }
}

/**
 * Creates the folder if it is missing, then copies this file under the same name into it. The copy
 * goes through commitTempFile with overwrite enabled.
 */
fun File.toUriInFolder(rootFolder: String): Uri? {

    val destFile = File(rootFolder)
    if(!destFile.exists()) {
        destFile.mkdirs()
    }
    val tmpName = "${rootFolder}${File.separator}${this.name}".commitTempFile {
        this@toUriInFolder.copyTo(this, true)
        // The lambda's result is this call's boolean, so the rename happens only if the
        // modification time was set.
        this.setLastModified(System.currentTimeMillis())
    }
    if (tmpName == null) {
        return null
    }
    return Uri.fromFile(tmpName)
}

/**
 * Deletes children first, because File.delete fails on a directory that is not empty. Results of
 * delete are ignored, and a null from listFiles skips the children.
 */
fun File.deleteRecursively() {
    if (this.isDirectory) {
        this.listFiles()?.forEach { it.deleteRecursively() }
    }
    this.delete()
}

/**
 * Passes the pending cause to block. If block throws something else, the cause is attached as
 * suppressed before rethrowing.
 */
suspend fun FlingState.use(
    block: suspend (FlingState, Throwable?) -> Unit,
    cause: Throwable?
): Unit {
    try {
        block(this, cause);
    } catch (err: Throwable) {
        // The identity check is needed because addSuppressed throws IllegalArgumentException when
        // a throwable would suppress itself.
        if (cause != null && cause !== err) {
            err.addSuppressed(cause)
        }
        throw err
    }
}

fun AbstractCollection<*>.asMutableCollection(): MutableCollection<*> {
    // KMappedMarker without the mutable marker identifies a Kotlin read-only collection, which
    // must not be cast to a mutable type.
    if (this is KMappedMarker && this !is KMutableCollection) {
        this.cannotBeCastTo("kotlin.collections.MutableCollection")
    }
    return this
}


/**
 * A null receiver casts to null. A receiver that is not a list fails the cast, and the exception
 * is rethrown after its stack trace is sanitized.
 */
fun Any?.asMutableList(): MutableList<*>? {
    if (this is KMappedMarker && this !is KMutableList) {
        this.cannotBeCastTo("kotlin.collections.MutableList")
    }
    try {
        return this as MutableList<*>?
    } catch (e: ClassCastException) {
        RuntimeChecks.sanitizeStackTrace(facadeClassName, e)
        throw e
    }
}

fun AbstractMap<*,*>.asMutableMap(): MutableMap<*,*> {
    if (this is KMappedMarker && this !is KMutableMap) {
        this.cannotBeCastTo("kotlin.collections.MutableMap")
    }
    return this
}

/**
 * Null always passes. Any other value must report exactly the requested arity, for example a
 * two-argument lambda checked against arity 1 throws.
 */
fun beforeCheckcastToFunctionOfArity(arity: Int, value: Any?) {
    if (value != null && !isFunctionOfArity(arity, value)) {
        value.cannotBeCastTo("kotlin.jvm.functions.Function$arity")
    }
}

fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
    var result = false
    if (value is Function<*>) {
        // FunctionBase is tested first so that lambdas report their declared arity. Values
        // implementing none of the listed interfaces get -1, which no requested arity matches.
        val actualArity = when (value) {
            is FunctionBase<*> -> value.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function7<*, *, *, *, *, *, *, *> -> 7
            is Function8<*, *, *, *, *, *, *, *, *> -> 8
            is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
            else -> -1
        }
        if (actualArity == arity) {
            result = true
        }
    }
    return result
}

fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

/**
 * The CLOSED sentinel gets a descriptive error. Any other non-handler value, or null, fails the
 * unchecked cast with a ClassCastException or NullPointerException.
 */
fun getSegment(value: Any?): ActivityResultHandler {
    if (value === NoSegment.CLOSED) {
        throw IllegalStateException("Does not contain segment")
    }
    return value as ActivityResultHandler
}

fun isClosed(value: Any?): Boolean {
    return value === NoSegment.CLOSED
}


/**
 * Starts from the escaped form. A "#"-prefixed hex form is decoded back to text when its DER
 * parses as a string type, and otherwise stays in hex.
 */
fun Asn1Value.toRfc2253Name(): String {
    var nameStr = toEscapedString()
    val nameLength = nameStr.length
    if (nameLength > 0 && nameStr[0] == '#') {
        try {
            val bytes = try {
                HexStrings.encoder.decode(1, nameStr.length - 1, nameStr)
            } catch (e: Exception) {
                throw DecodeException(1, "exception decoding Hex string: " + e.message, e)
            }
            val tmp = Asn1Primitive.fromByteArray(bytes)
            if (tmp is Asn1String) {
                nameStr = tmp.getString()
            }
        } catch (e: IOException) {
            // Failures from decoding the hex or parsing the DER surface here as
            // IllegalStateException.
            throw IllegalStateException("unknown encoding in name: $e")
        }
    }

    val normNameStr = NameNormalizer.normalize(nameStr)
    val normLength = normNameStr.length
    // Strips escaped spaces, "\ " pairs, from both ends and keeps at least two characters. For
    // example, "\ \ ab\ " gives p = 4 and q = 5, and so "ab".
    if (normLength >= 2) {
        val limit = normLength - 1

        var p = 0
        while (p < limit) {
            if (normNameStr[p] != '\\' || normNameStr[p + 1] != ' ') {
                break
            }

            p += 2
        }

        var q = limit
        while (q > p + 1) {
            if (normNameStr[q - 1] != '\\' || normNameStr[q] != ' ') {
                break
            }

            q -= 2
        }

        var norm: String

        if (p > 0 || q < limit) {
            norm = normNameStr.substring(p, q + 1)
        } else {
            norm = normNameStr
        }

        // Collapses each run of spaces to a single space, so "a  b" becomes "a b".
        if (norm.indexOf("  ") < 0) {
            return norm
        }

        val buf = StringBuffer()
        var lastChar = norm[0]
        buf.append(lastChar)
        var i = 1
        while (i < norm.length) {
            val c = norm[i]
            if (!(lastChar == ' ' && c == ' ')) {
                buf.append(c)
                lastChar = c
            }
            i++
        }

        norm = buf.toString()
        return norm
    }

    return normNameStr
}

/**
 * String values, other than multi-valued ones, use their text, with a backslash before a leading
 * '#'. Any other value becomes '#' followed by the hex of its DER encoding.
 */
fun Asn1Value.toEscapedString(): String {
    val buffer = StringBuffer()

    if (this is Asn1String && this !is Asn1MultiValue) {
        val stringValue = (this as Asn1String).getString()
        if (!stringValue.isEmpty() && stringValue[0] == '#') {
            buffer.append('\\')
        }
        buffer.append(stringValue)
    } else {
        try {
            buffer.append('#')
            buffer.append(HexStrings.toHexString(this.toAsn1Primitive().getEncoded("DER")))
        } catch (e: IOException) {
            throw IllegalArgumentException("Other value has no encoded form")
        }
    }

    var end = buffer.length
    // Skips the leading "\#" so that its backslash is not escaped a second time.
    var i = if (buffer.length < 2 || buffer[0] != '\\' || buffer[1] != '#') 0 else 2

    while (i != end) {
        val c = buffer[i]

        // Each special character gets a backslash, for example "a,b" becomes "a\,b".
        if (c == '"' || c == '\\' || c == '+' || c == ',' || c == ';' || c == '<' || c == '=' || c == '>') {
            buffer.insert(i, "\\")
            i++
            end++           // the inserted backslash lengthens the buffer
        }

        i++
    }

    // Escapes every leading space, so "  x" becomes "\ \ x". Stepping by two moves past both the
    // inserted backslash and the space.
    if (buffer.length > 0) {
        var start = 0
        while (buffer.length > start && buffer[start] == ' ') {
            buffer.insert(start, "\\")
            start += 2
        }
    }

    // After each insert, index - 1 is the preceding original character, so "x  " becomes "x\ \ ".
    var index = buffer.length - 1
    while (index >= 0 && buffer[index] == ' ') {
        buffer.insert(index, '\\')
        index--
    }

    return buffer.toString()
}

/**
 * Writes "type=value", using the symbol mapped to the OID when there is one and the dotted
 * identifier otherwise. For example, this can give "CN=a\,b".
 */
fun appendAttribute(buffer: StringBuffer, typeAndValue: AttributeTypeAndValue, oidSymbols: Hashtable<*, *>) {
    val o = typeAndValue
    val sym = oidSymbols.get(o.type) as String?
    if (sym != null) {
        buffer.append(sym)
    } else {
        buffer.append(o.type.identifier)
    }

    buffer.append('=')
    buffer.append(o.value.toEscapedString())
}


/**
 * Matches the five SHA OIDs that getDigestAlgorithmId produces. SHA-384 and SHA-512 share one
 * calculator class, chosen by its argument, and any other OID throws.
 */
fun AlgorithmIdentifier.createDigestCalculator(): DigestCalculator {
    val digestOid = algorithm

    if (digestOid.isSameAs(OiwObjectIdentifiers.idSha1)) {
        return Sha1DigestCalculator()
    }
    if (digestOid.isSameAs(NistObjectIdentifiers.idSha224)) {
        return Sha224DigestCalculator()
    }
    if (digestOid.isSameAs(NistObjectIdentifiers.idSha256)) {
        return Sha256DigestCalculator()
    }
    if (digestOid.isSameAs(NistObjectIdentifiers.idSha384)) {
        return Sha2DigestCalculator(0)
    }
    if (digestOid.isSameAs(NistObjectIdentifiers.idSha512)) {
        return Sha2DigestCalculator(1)
    }
    throw IllegalArgumentException("unrecognised OID in digest algorithm identifier: $digestOid")
}


@Throws(TlsFatalAlert::class)
fun getEncodedX509Key(key: PublicKey): ByteArray {
    if ("X.509" != key.getFormat()) {
        // 80: internal_error alert
        throw TlsFatalAlert(
            80.toShort(),
            "Public key format unrecognized",
            null
        )
    }
    try {
        return SubjectPublicKeyInfo.getInstance(key.getEncoded())
            .keyData.getOctets()
    } catch (e: Exception) {
        throw TlsFatalAlert(80.toShort(), null, e)
    }
}

/**
 * Matching is exact and case-sensitive. Only SHA-1 carries explicit DER NULL parameters, and the
 * SHA-2 identifiers are built without parameters.
 */
fun String.getDigestAlgorithmId(): AlgorithmIdentifier {

    if (this == "SHA-1") {
        return AlgorithmIdentifier(OiwObjectIdentifiers.idSha1, DerNull.INSTANCE)
    }
    if (this == "SHA-224") {
        return AlgorithmIdentifier(NistObjectIdentifiers.idSha224)
    }
    if (this == "SHA-256") {
        return AlgorithmIdentifier(NistObjectIdentifiers.idSha256)
    }
    if (this == "SHA-384") {
        return AlgorithmIdentifier(NistObjectIdentifiers.idSha384)
    }
    if (this == "SHA-512") {
        return AlgorithmIdentifier(NistObjectIdentifiers.idSha512)
    }

    throw IllegalArgumentException("unrecognised digest algorithm: $this")
}

@Throws(TlsFatalAlert::class)
fun generatePublicKey(
    security: MacFactory,
    algorithm: String,
    curveId: EcCurveParams?,
    encoded: ByteArray?
): PublicKey? {
    try {
        val fact = security.helper.createKeyFactory(algorithm)
        if (fact.getProvider() is BcProvider) {
            try {
                return fact.generatePublic(PkcsKeySpec(encoded))
            } catch (e: Exception) {
                // falls back to the X.509 encoding below
            }
        }
        val algId = AlgorithmIdentifier(curveId)
        val info: Asn1Object = SubjectPublicKeyInfo(algId, encoded)
        return fact.generatePublic(X509EncodedKeySpec(info.getEncoded("DER")))
    } catch (e: Exception) {
        // 47: illegal_parameter alert
        throw TlsFatalAlert(47.toShort(), null, e)
    }
}
