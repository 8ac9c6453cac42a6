/*
 * Holds standalone helpers used across the app: building channels from a capacity and overflow
 * policy, creating an ML Kit text recognizer by reflection, checks and polymorphic decoding for
 * kotlinx.serialization JSON, TLS server-certificate host name checks, Aztec span and toolbar
 * helpers, character helpers, and GF(2) polynomial arithmetic. Certificate checking runs from
 * verifyServerCertificate into isValidHostname and hostnameMatches, and hostnameMatches uses
 * matchesWildcard and also runs isValidHostname on the pattern. The GF(2) code runs from
 * gfMultiply into gfRemainder, which uses log2Floor to find polynomial degrees.
 */
package app.core

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.ToggleButton
import app.markdown.style.PreformatStyle
import app.util.ByteListConverter
import app.util.Failures
import app.util.IpAddressChecks
import au.DiscriminatorDecoder
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.mdstelehealth.provider.R
import records.TlsServerNames
import editor.AztecConstants
import editor.XmlAttributes
import ej.DbUtil
import et.ExceptionHandler
import fw.DomainNames
import gt.ArrayChannel
import gt.BufferOverflow
import gt.ChannelDefaults
import gt.ChannelImpl
import hw.HostPrep
import ix.NameNormalizer
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.StringTokenizer
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import org.wordpress.aztec.spans.AztecPreformatSpan
import org.wordpress.aztec.spans.AztecPreformatSpanAligned
import ov.X500Names
import pv.NameTypes
import t.ThemedContext
import vt.Deserializer
import vt.PolymorphicBase
import vt.SerializerBase
import wt.ActualKind
import wt.EnumKind
import wt.PolymorphicKind
import wt.PrimitiveKind
import wu.DnsName
import yt.PolymorphicDeserializer
import zt.Json
import zt.JsonClassDiscriminator
import zt.JsonDecoder
import zt.JsonElements
import zt.JsonObject

/**
 * Maps a capacity and an overflow policy to a channel. SUSPEND policies get a ChannelImpl and
 * other policies get an ArrayChannel; for example newChannel(5, DROP_OLDEST) yields
 * ArrayChannel(5, DROP_OLDEST, null), while newChannel(5) yields ChannelImpl(null, 5). The special
 * capacities -2, 0, Int.MAX_VALUE and -1 are matched before the general branch.
 */
fun <E> newChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): ChannelImpl<E> =
    when {
        // With -2 and SUSPEND, the capacity comes from ChannelDefaults.defaultCapacity. With any
        // other policy, a one-slot ArrayChannel is used.
        capacity == -2 ->
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                ChannelImpl(null, ChannelDefaults.defaultCapacity)
            else
                ArrayChannel(1, onBufferOverflow, null)
        // Zero capacity can only suspend as an unbuffered ChannelImpl. A non-suspending policy
        // needs at least one slot, so it becomes a one-slot ArrayChannel.
        capacity == 0 -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                ChannelImpl(null, 0)
            else
                ArrayChannel(1, onBufferOverflow, null)
        }
        capacity == Int.MAX_VALUE -> ChannelImpl(null, Int.MAX_VALUE)
        // -1, called CONFLATED in the message, accepts only SUSPEND. It keeps the newest element
        // in a one-slot buffer by dropping the oldest.
        capacity == -1 -> {
            require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            ArrayChannel(1, BufferOverflow.DROP_OLDEST, null)
        }
        else -> {
            if (onBufferOverflow == BufferOverflow.SUSPEND) ChannelImpl(null, capacity)
            else ArrayChannel(capacity, onBufferOverflow, null)
        }
    }


/**
 * Builds a recognizer through the reflective DEFAULT_OPTIONS path. If that path throws
 * ClassNotFoundException, it calls the no-argument getClient instead. Other reflection failures
 * propagate as the declared exceptions.
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class, NoSuchMethodException::class, InvocationTargetException::class)
inline fun createTextRecognizer(): TextRecognizer {
    return try {
        createDefaultTextRecognizer()
    } catch (ignored: ClassNotFoundException) {
        // Fall back to the client without options
        @Suppress("SwallowedException")
        TextRecognition::class.java.getMethod("getClient").invoke(null) as TextRecognizer
    }
}

/**
 * Check that a sealed class can be safely serialized with the given discriminator
 */
internal fun validateSealedDiscriminator(
    sealed: SerializerBase,
    actual: SerializerBase,
    discriminator: String
) {
    // Only polymorphic base serializers are checked. The function throws when the concrete class's
    // descriptor already has a property whose serial name equals the discriminator, e.g.
    // discriminator "type" and a subclass property named "type", because both would be written
    // under the same JSON key.
    if (sealed is PolymorphicBase) {
        val actualProperties = actual.descriptor
        if (actualProperties.serialNames.contains(discriminator)) {
            val sealedName = sealed.descriptor.serialName
            val actualName = actual.descriptor.serialName
            throw IllegalStateException(
                "Sealed class '$actualName' cannot be serialized as base class '$sealedName' because" +
                        " it has property name that conflicts with JSON class discriminator '$discriminator'. " +
                        "You can either change class discriminator in JsonConfiguration, " +
                        "rename property with @SerialName annotation or fall back to array polymorphism"
            )
        }
    }
}

/**
 * Looks up TextRecognition.getClient(TextRecognizerOptionsInterface) and the static
 * TextRecognizerOptions.DEFAULT_OPTIONS field by reflection, passes the field value in, and casts
 * the result to TextRecognizer.
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class, NoSuchMethodException::class, InvocationTargetException::class)
inline fun createDefaultTextRecognizer(): TextRecognizer {
    return TextRecognition::class.java.getMethod("getClient", TextRecognizerOptionsInterface::class.java)
        .invoke(null, TextRecognizerOptions::class.java.getField("DEFAULT_OPTIONS").get(null)) as TextRecognizer
}

/**
 * Returns normally when the certificate names hostName and throws CertificateException otherwise.
 * IP-address hosts are checked only against iPAddress subject alternative names. Other hosts must
 * first pass isValidHostname and then match a dNSName alternative name through hostnameMatches.
 * The subject common name is tried only when the certificate has no dNSName entries at all.
 */
@Throws(CertificateException::class)
fun verifyServerCertificate(hostName: String?, peerCertificate: X509Certificate, ignoreCase: Boolean) {
    if (hostName == null) {
        throw CertificateException("No hostname specified for HTTPS endpoint ID check")
    }
    if (IpAddressChecks.isIpAddress(hostName)) {
        // Iterate through subjectAltName records looking for IP address match...
        val altNames: Collection<List<*>>? = peerCertificate.getSubjectAlternativeNames()
        if (altNames != null) {
            for (altName: List<*> in altNames) {
                // Each alternative name is a list of [type, value], and type 7 is iPAddress. The
                // first comparison ignores case whatever ignoreCase says.
                if (7 == altName[0] as Int) {  // iPAddress
                    val altNameIPAddress: String? = altName[1] as String?
                    if (hostName.equals(altNameIPAddress, ignoreCase = true)) {
                        return  // success
                    }

                    // Try comparing the IP addresses; this is to handle cases
                    // such as comparing an IPv6 address of ::1 against 0:0:0:0:0:0:0:1
                    try {
                        // Parsing both sides to InetAddress lets different spellings of one
                        // address match. Lookup or security failures skip to the next entry.
                        if (InetAddress.getByName(hostName).equals(InetAddress.getByName(altNameIPAddress))) {
                            return  // success
                        }
                    } catch (ignored: UnknownHostException) {
                    } catch (ignored: SecurityException) {
                    }
                }
            }
        }
        // Reached when there are no alternative names or no iPAddress entry matched. The common
        // name is never tried for IP hosts.
        throw CertificateException(
            "No subject alternative name found matching IP address $hostName"
        )
    }
    if (!isValidHostname(hostName)) {
        // Hostname is invalid
        throw CertificateException("Invalid hostname specified for HTTPS endpoint ID check")
    }

    // One of the dNSName alt names has to match the hostName. The subject's
    // common name is only checked when there are no dNSName alt names.
    var cnFound = false
    peerCertificate.getSubjectAlternativeNames()?.let { altNames ->
        for (altName: List<*> in altNames) {
            // Type 2 is dNSName.
            if (2 == altName[0] as Int) {  // dNSName
                val altNameValue: String? = altName[1] as String?
                if (hostnameMatches(hostName, altNameValue, ignoreCase)) {
                    return  // success
                }
                // Set once any dNSName entry is seen. After that, a failed match ends the check
                // without looking at the common name.
                cnFound = true
            }
        }
    }
    if (cnFound) {
        throw CertificateException(
            "No subject alternative name found matching domain name $hostName"
        )
    }
    val subjectDN: javax.security.auth.x500.X500Principal? = peerCertificate.getSubjectX500Principal()
    var subjectCN: Any? = null
    if (subjectDN != null) {
        // Take the common name found last in the subject
        val rdns = X500Names.parse(subjectDN.getEncoded()).rdns.clone()
        search@ for (index in rdns.indices.reversed()) {
            for (typeAndValue in rdns[index].typesAndValues()) {
                if (typeAndValue.type in NameTypes.commonName) {
                    subjectCN = typeAndValue.value.toGeneralName()
                    break@search
                }
            }
        }
    }
    // Only a common name that converts to a DnsName is compared. Any other general-name form falls
    // through to the final failure.
    if (subjectCN is DnsName) {
        val subjectCNValue = subjectCN.value()
        if (hostnameMatches(hostName, subjectCNValue, ignoreCase)) {
            return  // success
        }
    }
    throw CertificateException("No name found matching $hostName")
}

/**
 * Check whether two characters are equal.
 * If the case insensitive option is on then also check whether
 * the upper case versions or lowercase versions are equal instead.
 */
inline fun charsMatch(input: Char, expected: Char, ignoreCase: Boolean): Boolean {
    if (input == expected) return true
    if (!ignoreCase) return false
    // With ignoreCase, 'a' and 'A' match at the upper-case step. The extra lower-case step covers
    // characters whose upper-case forms differ but whose lower-case forms are the same.
    val expectedUpper = expected.uppercaseChar()
    val inputUpper = input.uppercaseChar()
    return inputUpper == expectedUpper || inputUpper.lowercaseChar() == expectedUpper.lowercaseChar()
}

/**
 * Rejects kinds that cannot carry a 'type' discriminator: EnumKind, PrimitiveKind and ActualKind.
 * Any other kind returns without effect.
 */
internal fun checkPolymorphicKind(kind: PolymorphicKind) {
    when (kind) {
        is EnumKind ->
            throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. " +
                            "You can use 'JsonBuilder.useArrayPolymorphism' instead")
        is PrimitiveKind ->
            throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. " +
                            "You can use 'JsonBuilder.useArrayPolymorphism' instead")
        is ActualKind ->
            throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
    }
}

/**
 * True when either Java test accepts the char. It therefore also covers U+00A0, which isSpaceChar
 * accepts and isWhitespace does not.
 */
fun Char.isSpaceOrWhitespace(): Boolean =
    Character.isWhitespace(this) || Character.isSpaceChar(this)

/**
 * Accepts radixes 2 through 36 inclusive. For example, 1 or 37 throw IllegalArgumentException.
 */
internal fun checkRadix(radix: Int) {
    require(radix in 2..36) {
        "radix $radix was not in valid range ${2..36}"
    }
}


internal fun SerialDescriptor.getClassDiscriminator(json: Json): String {
    val discriminators = annotations.filterIsInstance<JsonClassDiscriminator>()
    if (discriminators.isEmpty()) return json.configuration.classDiscriminator
    return discriminators.firstOrNull()?.discriminator
        ?: json.configuration.classDiscriminator
}

/**
 * Chooses the span class from the alignment rendering mode. SPAN_LEVEL gives the aligned preformat
 * span and VIEW_LEVEL the plain one, both built with the same index, attributes and style.
 */
internal fun createPreformatSpan(
    index: Int,
    alignmentRendering: AztecConstants,
    attributes: XmlAttributes,
    preformatStyle: PreformatStyle
): AztecPreformatSpan {
    return when (alignmentRendering) {
        AztecConstants.SPAN_LEVEL ->
            AztecPreformatSpanAligned(index,  attributes,  preformatStyle)
        AztecConstants.VIEW_LEVEL ->
            AztecPreformatSpan(index,  attributes,  preformatStyle)
    }
}

/**
 * Decodes a polymorphic value in steps: read the whole JSON element as a tree, read its
 * discriminator key, pick the concrete serializer for that value, then decode the tree again with
 * it. Non-polymorphic deserializers, or configurations using array polymorphism, skip this and
 * deserialize directly.
 */
@Suppress("UNCHECKED_CAST")
internal fun JsonDecoder.decodePolymorphic(deserializer: Deserializer): Any? {
    if (deserializer !is PolymorphicDeserializer<*> || json.configuration.useArrayPolymorphism) {
        return deserializer.deserialize(this)
    }
    val discriminator = deserializer.descriptor.getClassDiscriminator(json)
    val jsonTree = decodeJsonElement()
    val descriptor = deserializer.descriptor
    if (jsonTree !is JsonObject) {
        throw Failures.decodingException(
            -1,
            "Expected ${JsonObject::class} as the serialized body of ${descriptor.serialName}, but had ${jsonTree::class}"
        )
    }
    // The discriminator value is read as primitive content. A missing key leaves type null, which
    // is still passed to the lookup and reported as 'null' if no serializer is found.
    val type = jsonTree[discriminator]?.let { JsonElements.jsonPrimitive(it).content }
    val actualSerializer = deserializer.findPolymorphicSerializerOrNull(this, type)
    if (actualSerializer == null) {
        val failure = if (type == null) {
            "missing class discriminator ('null')"
        } else {
            "class discriminator '$type'"
        }
        throw Failures.decodingExceptionWithInput(
            -1,
            "Polymorphic serializer was not found for $failure",
            jsonTree.toString()
        )
    }
    // Decode the object again with the serializer found for the discriminator
    return DiscriminatorDecoder(json, jsonTree, discriminator, actualSerializer.descriptor)
        .decodePolymorphic(actualSerializer)
}


/**
 * When the descriptor is nullable, the serializer handles null itself. Otherwise the encoder
 * writes an explicit null, or a not-null mark followed by the value.
 */
@Suppress("UNCHECKED_CAST")
fun Encoder.encodeNullable(serializer: KSerializer<*>, value: Any?) {
    if (serializer.descriptor.isNullable) {
        encodeSerializableValue(serializer as KSerializer<Any?>, value)
        return
    }
    if (value == null) encodeNull()
    else {
        encodeNotNullMark()
        encodeSerializableValue(serializer as KSerializer<Any>, value)
    }
}


/**
 * Returns the last span of the class whose flags are exactly SPAN_INCLUSIVE_EXCLUSIVE, scanning
 * the getSpans results from the end. Spans with any other flags are skipped, and null is returned
 * when none qualifies.
 */
internal fun SpannableStringBuilder.findLastSpan(clazz: Class<*>): Any? {
    val spans = getSpans(0, this.length, clazz)
    if (spans.isEmpty()) return null
    for (i in spans.indices.reversed()) {
        if (getSpanFlags(spans[i]) == Spanned.SPAN_INCLUSIVE_EXCLUSIVE) {
            return spans[i]
        }
    }
    return null
}
/**
 * Passes the exception to an ExceptionHandler stored in the context under
 * ByteListConverter.exceptionHandlerKey, if there is one, and returns. If that handler throws a
 * different object, the error is wrapped in a RuntimeException with the original added as
 * suppressed. The result goes to handleCoroutineExceptionImpl. With no handler, the exception goes
 * straight to handleCoroutineExceptionImpl.
 */
@Suppress("TooGenericExceptionCaught")
internal fun CoroutineContext.handleCoroutineException(exception: Throwable) {
    try {
        (get(ByteListConverter.exceptionHandlerKey) as ExceptionHandler?)?.let {
            it.handleException(this, exception)
            return
        }
    } catch (t: Throwable) {
        var failure = exception
        if (exception !== t) {
            failure = RuntimeException("Exception while trying to handle coroutine exception", t)
            failure.addSuppressed(exception)
        }
        handleCoroutineExceptionImpl(this, failure)
        return
    }
    handleCoroutineExceptionImpl(this, exception)
}

/**
 * Check that the given hostname is a valid host name.
 */
fun isValidHostname(hostName: String): Boolean {
    // Returns true only if the name gets through DomainNames.toAscii, NameNormalizer.encode and
    // TlsServerNames.checkName. Any RuntimeException from these steps, including the one thrown
    // when TlsServerNames.isValidNameType(0) is false, yields false instead of propagating.
    return try {
        val ip = NameNormalizer.encode(DomainNames.toAscii(hostName))
        if (!TlsServerNames.isValidNameType(0)) {
            throw IllegalArgumentException("'nameType' should be between 0 and 255")
        }
        TlsServerNames.checkName(ip)
        true
    } catch (ignored: RuntimeException) {
        // We failed *some* check
        false
    }
}

/**
 * Resolves resId against a ThemedContext built with AztecToolbarStyle, so theme attributes in the
 * drawable come from that style. A null result clears the background.
 */
fun ToggleButton.setButtonBackground(resId: Int) {
    val style: Int = R.style.AztecToolbarStyle
    val themedContext: ThemedContext = ThemedContext(getContext(), style)
    val background: Drawable? =
        DbUtil.resolveDrawable(themedContext, resId)
    setBackground(background)
}
/* Title-cases this char. When its upper case form has more than one character,
 * the first one stays upper case and the rest is lowercased, except for U+0149. */
internal fun Char.titleCaseChar(): String {
    // Locale.ROOT keeps the mapping locale-independent. For example, 'ß' upper-cases to "SS", so
    // the result is "Ss". A single-char mapping such as 'a' goes through Character.toTitleCase and
    // gives "A".
    val upper = uppercase(Locale.ROOT)
    return when {
        upper.length > 1 ->
            if (this == '\u0149')
                upper
            else
                upper[0] + upper.substring(1).lowercase(Locale.ROOT)

        else -> Character.toTitleCase(this).toString()
    }
}

/**
 * Returns the index of the highest set bit by counting the shifts needed to empty v; e.g. 5
 * (binary 101) gives 2, and 0 gives -1. Because ushr treats negative values as unsigned, any
 * negative input gives 31.
 */
internal fun log2Floor(v: Int): Int {
    var v = v
    var i = -1
    while (v != 0) {
        i++
        v = v ushr 1
    }
    return i
}

/**
 * Fixed lookup table; unlisted values, including 0 and 12, return -1.
 */
internal fun Short.signatureHashCode(): Short {
    return when (this.toInt()) {
        1, 4, 5, 6, 9, 10 -> 1
        11 -> 1
        2 -> 2
        3, 7, 8 -> 64
        64 -> 67
        65 -> 68
        else -> -1
    }
}

/**
 * Unlisted codes, e.g. 12 or 29, return "UNKNOWN".
 */
internal fun Short.signatureAlgorithmName(): String {
    return when (this.toInt()) {
        0 -> "anonymous"
        1 -> "rsa"
        2 -> "dsa"
        3 -> "ecdsa"
        4 -> "rsa_pss_rsae_sha256"
        5 -> "rsa_pss_rsae_sha384"
        6 -> "rsa_pss_rsae_sha512"
        7 -> "ed25519"
        8 -> "ed448"
        9 -> "rsa_pss_pss_sha256"
        10 -> "rsa_pss_pss_sha384"
        11 -> "rsa_pss_pss_sha512"
        26 -> "ecdsa_brainpoolP256r1tls13_sha256"
        27 -> "ecdsa_brainpoolP384r1tls13_sha384"
        28 -> "ecdsa_brainpoolP512r1tls13_sha512"
        64 -> "gostr34102012_256"
        65 -> "gostr34102012_512"
        else -> "UNKNOWN"
    }
}



/**
 * Matches this string against a pattern where '*' stands for any run of characters; with no '*',
 * the strings must be equal. Pieces between stars are found left to right, each after the previous
 * one. The first piece must sit at index 0, and the text after the last star must end the string.
 * For example, "fooxbar" against "foo*bar": "foo" is found at 0, start becomes 3, and "xbar" ends
 * with "bar", so it matches.
 */
@kotlin.Suppress("OVERRIDE_BY_INLINE")
fun String.matchesWildcard(matchAgainst: String): Boolean {
    var wildcardIndex = matchAgainst.indexOf('*')
    if (wildcardIndex < 0) {
        return this == matchAgainst
    }

    var patternStart = 0
    var start = 0
    do {
        val subpattern = matchAgainst.substring(patternStart, wildcardIndex)
        val pos = indexOf(subpattern, start)
        // The characters before the first wildcard must match at the beginning.
        if (pos < 0 || (patternStart == 0 && pos > 0)) {
            return false
        }
        start = pos + subpattern.length
        patternStart = wildcardIndex + 1
        wildcardIndex = matchAgainst.indexOf('*', patternStart)
    } while (wildcardIndex >= 0)

    // The tail is checked only within the unmatched remainder. So "ab" against "ab*b" fails: after
    // "ab" nothing remains to end with "b".
    return substring(start).endsWith(matchAgainst.substring(patternStart))
}

/**
 * Compares a host name with a certificate name pattern after HostPrep normalization and returns
 * false on any RuntimeException from that step. A starred pattern is refused if it is "*" or "*."
 * or has no dot after its last star. Every pattern must also be a valid host name once its stars
 * become 'z'. Both sides are lowercased before comparing, so case never affects the result.
 */
@Suppress("OVERRIDE_BY_INLINE")
fun hostnameMatches(hostName: String?, match: String?, ignoreCaseHostNames: Boolean): Boolean {
    val hostNameNormalized: String
    val matchNormalized: String
    try {
        hostNameNormalized = HostPrep.normalize(HostPrep.prepare(0, hostName))
        matchNormalized = HostPrep.normalize(HostPrep.prepare(0, match))
    } catch (ignored: RuntimeException) {
        // We hit something we weren't expecting.  Treat it as not matched.
        return false
    }

    val lastWildcard = matchNormalized.lastIndexOf('*')
    if (lastWildcard >= 0 &&
        ((matchNormalized == "*" || matchNormalized == "*.") || matchNormalized.indexOf('.', lastWildcard + 1) < 0)
    ) {
        // A wildcard may not stand alone or in the last label.
        return false
    }

    // To check whether it's a valid hostname, we could simply replace '*' by 'z' and check.
    if (!isValidHostname(matchNormalized.replace('*', 'z'))) {
        return false
    }

    val hostNameToCompare = hostNameNormalized.lowercase(Locale.ENGLISH)
    val matchAgainst = matchNormalized.lowercase(Locale.ENGLISH)

    // With the flag set, both names must have the same number of labels, and each label is matched
    // with matchesWildcard. For example, a.example.com matches *.example.com, but a.b.example.com
    // does not because it has one more label.
    if (ignoreCaseHostNames) {
        val tokenizer = StringTokenizer(hostNameToCompare, ".")
        val matchAgainstTokenizer = StringTokenizer(matchAgainst, ".")
        // Match on a per-label basis. Bail if the # of labels differ
        if (tokenizer.countTokens() != matchAgainstTokenizer.countTokens()) {
            return false
        }

        while (tokenizer.hasMoreTokens()) {
            if (!tokenizer.nextToken().matchesWildcard(matchAgainstTokenizer.nextToken())) {
                return false
            }
        }
    } else {
        // Without the flag, only the first label is wildcard-matched and the rest must be
        // identical text. For example, host a.example.com against *.example.com compares "a" with
        // "*" and then ".example.com" with ".example.com".
        val firstDot = hostNameToCompare.indexOf('.')
        val subName = hostNameToCompare.substring(0, if (firstDot < 0) hostNameToCompare.length else firstDot)

        val firstDotInPattern = matchAgainst.indexOf('.')
        val subPattern = matchAgainst.substring(0, if (firstDotInPattern < 0) matchAgainst.length else firstDotInPattern)

        if (subName.matchesWildcard(subPattern)) {
            return hostNameToCompare.substring(subName.length) == matchAgainst.substring(subPattern.length)
        }

        return false
    }
    return true
}



/**
 * Computes the remainder of a divided by b as GF(2) polynomials, with bits as coefficients. b is
 * shifted to line up with a's top bit and XORed in until a's degree is below b's. For example,
 * a=11 (1011) and b=3 (11): 11^12=7, then 7^6=1, so the result is 1. When b is 0, it prints to
 * stderr and returns 0.
 */
fun gfRemainder(a: Int, b: Int): Int {
    var a = a
    if (b == 0) {
        System.err.println("Error: to be divided by 0")
        return 0
    }

    while (log2Floor(a) >= log2Floor(b)) {
        a = a xor (b shl (log2Floor(a) - log2Floor(b)))
    }
    return a
}

/**
 * Multiplies a and b modulo mod in GF(2) by shift-and-XOR. Both inputs are reduced first. Then,
 * for each set bit of a, the current b is XORed into the result, while b doubles and is reduced
 * whenever it reaches mod's top bit. For example, a=2, b=2, mod=7: b becomes 4 and reduces to 3,
 * the next set bit adds 3, and the result is 3.
 */
fun gfMultiply(a: Int, b: Int, mod: Int): Int {
    var a = a
    var b = b
    a = gfRemainder(a, mod)
    b = gfRemainder(b, mod)
    var result = 0
    if (b != 0) {
        val highestBit = 1 shl log2Floor(mod)
        while (a != 0) {
            if ((a and 1) == 0x01) result = result xor b
            a = a ushr 1
            b = b shl 1
            if (b >= highestBit) {
                b = b xor mod
            }
        }
    }

    return result
}
