/*
 * Wraps a native text matcher: each constructor loads model bytes from an asset or a file,
 * optionally decrypting them with two UTF-8 keys, and stores the handle a native initializer
 * returns. Loading first tries to read the bytes as a Java-serialized OcrVectorizeModel,
 * flattening its vocabulary and sparse matrix for nativeInit, and otherwise hands the same bytes
 * to the flatbuffer initializer. matchText and searchText normalize the input, reject terms under
 * three characters, and pass the shared handle with a score cutoff to native code, returning
 * string and score pairs.
 */
package ai.jalbevan.passiosdk.core.ocr

import android.content.Context
import android.util.Pair
import crypto.AESCypherHelper
import files.FileUtils
import app.util.SdkLogger
import storage.StorageUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream

class KNNMatcher {
    /**
     * Stays -1 when the passiosecure branch hits ClassNotFoundException, since that branch then
     * never assigns it.
     */
    @JvmField var nativeHandle: Long = -1

    /**
     * Removes everything outside a to z, including spaces, newlines, digits and accented letters,
     * so input must be lowercased before it is applied.
     */
    private val nonLetterPattern = "[^a-z]".toRegex()
    private val whitespacePattern = "\\s+".toRegex()

    private external fun nativeInit(
        upcCount: Int,
        weightCount: Int,
        weights: List<Float>,
        vocab: List<Pair<String, Int>>,
        matrix: List<Array<Float>>,
        upcs: List<String>
    ): Long
    private external fun nativeInit2(model: JavaSerializer.OcrVectorizeModel, upcCount: Int, weightCount: Int): Long
    private external fun nativeInitFlatbuffer(modelData : ByteArray) : Long
    private external fun nativeRunOCRMatcher(handle: Long, term: String, r: Float): Array<Pair<String, Float>>
    private external fun nativeSearchWithCutoff(handle: Long, terms: String, cutoff: Float): Array<Pair<String, Float>>


    constructor(context: Context, assetPath: String) {
        val assetStream = context.assets.open(assetPath)
        val modelData = assetStream.readBytes()
        assetStream.close()
        nativeHandle = nativeInitFlatbuffer(modelData)

    }

    /**
     * Spaces are already gone after the letter filter, so the text becomes one run of letters:
     * "Oat Milk 2%" becomes "oatmilk" and is sent with cutoff 0.25, while "ab 1" becomes "ab" and
     * returns an empty list without a native call.
     */
    fun matchText(input: String): List<Pair<String, Float>> {
        val text = input.lowercase().replace(nonLetterPattern, "")
        val matchable = text.replace("\\s+", "").replace("\n", "")
        if (matchable.length < 3) {
            return emptyList()
        }
        val probCutoff = 0.25f
        return nativeRunOCRMatcher(nativeHandle, matchable, probCutoff).toList()
    }

    // a = matchText, the name the SDK's text step (TextRecognitionHandler) calls.
    fun a(input: String): List<Pair<String, Float>> = matchText(input)

    // b = searchText, the name the merged food search task calls.
    fun b(input: String): List<Pair<String, Float>> = searchText(input)

    /**
     * Example: "milk Oat milk" lowercases and splits to milk, oat, milk; the sorted set keeps milk
     * and oat, and the reduce puts each later word in front, giving "oatmilk". Leading whitespace
     * yields an empty first word, which adds nothing.
     */
    fun searchText(input: String): List<Pair<String, Float>> {
        val text = input.lowercase()
        // Unique words in sorted order, stripped to letters and joined back to front
        val terms = text
            .split(whitespacePattern)
            .toSortedSet()
            .map {
                it
                    .replace(nonLetterPattern, "")
                    .replace("\n", "")
            }
            .reduce { acc, s ->
                s.plus(acc)
            }

        if (terms.length < 3) {
            return emptyList()
        }

        // Terms of three to five letters use cutoff 0, longer ones 0.05; "oatmilk" has seven
        // letters and gets 0.05.
        val probCutoff = if (terms.length < 6) 0.0f else 0.05f

        return nativeSearchWithCutoff(nativeHandle, terms, probCutoff).toList()
    }

    /**
     * Returns true only once nativeInit has run; any failure while reading, casting or
     * initializing returns false, and every caller then retries the same bytes as a flatbuffer.
     * Each matrix entry becomes a three-float array of row, column and value.
     */
    private fun loadSerializedModel(byteArray: ByteArray): Boolean {
        val fi = ByteArrayInputStream(byteArray)
        var oi: ObjectInputStream? = null
        try {
            oi = ObjectInputStream(fi)
            val m = oi.readObject() as JavaSerializer.OcrVectorizeModel
            val nativeVocab: List<Pair<String, Int>> = m.vocab.map { Pair(it.ngram, it.index) }
            val nativeMatrix: List<Array<Float>> =
                m.matrix.map { arrayOf(it.r.toFloat(), it.c.toFloat(), it.v) }

            nativeHandle = nativeInit(
                m.upcs.size, m.weights.size, m.weights.toList(), nativeVocab,
                nativeMatrix, m.upcs.toList()
            )
            return true
        } catch (e: IOException) {
            SdkLogger.error(TAG, e.message ?: "")
        } catch (e: ClassNotFoundException) {
            SdkLogger.error(TAG, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The stream is closed on both paths; oi is still null only if the ObjectInputStream
            // constructor threw, as it does for bytes without a serialization header.
            oi?.apply {
                try {
                    oi.close()
                } catch (e: IOException) {
                    SdkLogger.error(TAG, e.message ?: "")
                }
            }
        }
        return false
    }

    /**
     * The extension picks the reader: jalbevan2 uses readFileBytes with a non-null assertion,
     * jalbevan uses readRawFileBytes, and any other extension throws IllegalStateException through
     * error().
     */
    constructor(file: File) {
        val rawFileBytes : ByteArray = when(file.extension) {
            "jalbevan2" -> FileUtils.readFileBytes(file)!!
            "jalbevan" -> FileUtils.readRawFileBytes(file)
            else -> error("${file.extension}" +
                    "No known ocr file extension: ")
        }

        if (!loadSerializedModel(byteArray = rawFileBytes)) {
            nativeHandle = nativeInitFlatbuffer(rawFileBytes)
        }
    }

    /**
     * Both keys are encoded as UTF-8 and passed in order to decrypt; the result then goes through
     * the same serialized-then-flatbuffer fallback as the plain file constructor.
     */
    constructor(file: File, key1: String, key2: String) {
        val encryptedData = FileUtils.readRawFileBytes(file)
        val decryptedData = AESCypherHelper.instance.decrypt(
            encryptedData,
            key1.toByteArray(charset = Charsets.UTF_8),
            key2.toByteArray(charset = Charsets.UTF_8)
        )

        if (loadSerializedModel(decryptedData).not()) {
            nativeHandle = nativeInitFlatbuffer(decryptedData)
        }

    }

    constructor(
        context: Context,
        fileName: String,
        key1: String,
        key2: String
    ) {
        // The last dot-separated part picks the branch; a name without a dot yields the whole name
        // and reaches the else branch.
        val fileExtension = fileName.split(".").last()
        when (fileExtension) {
            "passiosecure" -> {
                val modelInput = context.assets.open(fileName)
                val encryptedData = modelInput.readBytes()
                modelInput.close()
                val decryptedData = AESCypherHelper.instance.decrypt(
                    encryptedData,
                    key1.toByteArray(charset = Charsets.UTF_8),
                    key2.toByteArray(charset = Charsets.UTF_8)
                )
                val fi = ByteArrayInputStream(decryptedData)
                val oi = ObjectInputStream(fi)
                try {
                    val m = oi.readObject() as JavaSerializer.OcrVectorizeModel
                    // Unlike the other paths, this passes the deserialized model object itself to
                    // nativeInit2 and has no flatbuffer fallback.
                    nativeHandle = nativeInit2(m, m.upcs.size, m.weights.size)
                } catch (e: ClassNotFoundException) {
                    SdkLogger.warn(TAG, "OcrVectorizeModel class incorrect!")
                } finally {
                    try {
                        oi.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            "passiosecure2" -> {
                val modelInput = context.assets.open(fileName)
                val fileNameComponents = fileName.split(".")

                // Only the first two dot-separated parts are kept: "ocr.v1.passiosecure2" gives
                // "ocr.v1.jalbevan2", while "ocr.passiosecure2" gives
                // "ocr.passiosecure2.jalbevan2".
                val outputFileName =
                    fileNameComponents[0] + '.' + fileNameComponents[1] + ".jalbevan2"


                val destPath = StorageUtils.storagePath(context)
                // Ensures the storage directory exists before the temporary file is written; when
                // it already exists, mkdirs just returns false.
                File(destPath).mkdirs()
                val dstFile = "$destPath${File.separator}$outputFileName"

                // The asset is written out decrypted to a temporary file, read back and removed
                AESCypherHelper.instance.encryptToFile(
                    inputStream = modelInput,
                    dstPath = dstFile,
                    password = key1.toByteArray(charset = Charsets.UTF_8),
                    salt = key2.toByteArray(charset = Charsets.UTF_8)
                )

                val file = File(dstFile)
                val decryptedData = FileUtils.readFileBytes(file)!!
                // The temporary file is removed right after its bytes are read, before the model
                // is parsed.
                file.delete()

                if (loadSerializedModel(decryptedData).not()) {
                    nativeHandle = nativeInitFlatbuffer(decryptedData)
                }

            }

            else -> {
                throw IllegalArgumentException("$fileExtension" +
                        "No known extension: ")
            }
        }

    }

    /**
     * Used as the tag on every log line written by this class.
     */
    private companion object {
        const val TAG = "KNNMatcher"
    }
}
