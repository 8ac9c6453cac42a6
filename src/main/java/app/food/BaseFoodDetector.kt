/*
 * Lists the licensed model files that fail a subclass's check, and holds the models, matchers and
 * barcode client a food detector uses. collectCandidates builds a name from each license file type
 * and runs the abstract isValidCandidate on it. If that fails, it also checks the file's fallback,
 * and it returns the names that still fail. When the license enables barcodes, the same call
 * builds the ML Kit barcode client, so it must run before barcodeScanner or jalbevanRecognizer can
 * be non-null. The detector and matcher fields start null and stay so until other code assigns
 * them.
 */
package app.food

import ai.jalbevan.passiosdk.core.ocr.KNNMatcher
import android.content.Context
import app.core.barcodeClass
import types.FileType as ModelFile
import barcode.BarcodeScannerWrapper
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.text.TextRecognizer
import factories.LicenseConfiguration
import jalbevan.cache.CacheFileManager as FileManager
import inference.Detector as ModelInterpreter
import oz.NutritionDatabase as ModelRepository
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.ShortBufferException

abstract class BaseFoodDetector(@JvmField val repository: ModelRepository?, @JvmField val fileManager: FileManager) {
    @JvmField
    var textRecognizer: TextRecognizer? = null
    @JvmField
    var barcodeScanner: BarcodeScannerWrapper? = null
    @JvmField
    var primaryDetector: ModelInterpreter? = null
    @JvmField
    var secondaryDetector: ModelInterpreter? = null
    @JvmField
    var knnMatcherPrimary: KNNMatcher? = null
    @JvmField
    var knnMatcherSecondary: KNNMatcher? = null

    abstract fun getSuffix(): String

    @Throws(
        IOException::class, IllegalAccessException::class, NoSuchFieldException::class, NoSuchMethodException::class,
        InvocationTargetException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        BadPaddingException::class, IllegalBlockSizeException::class, ShortBufferException::class
    )
    /**
     * collectCandidates passes the model version as index, and any of these declared exceptions
     * escapes it uncaught.
     */
    abstract fun isValidCandidate(context: Context, config: LicenseConfiguration, candidate: ModelFile, index: Int): Boolean

    fun collectCandidates(context: Context, config: LicenseConfiguration, version: Int): ArrayList<String> {
        val candidates = ArrayList<String>()
        fileManager.getLicenseFileTypes(config).forEach { file ->
            val candidateName = "${file.name}.$version.${getSuffix()}"
            // A name is listed only when its file fails and it has no fallback or a failing one;
            // the name listed is always the primary file's, never the fallback's.
            if (!isValidCandidate(context, config, file, version)) {
                if (file.fallback() == null) candidates.add(candidateName)
                else if (!isValidCandidate(context, config, file.fallback()!!, version)) candidates.add(candidateName)
            }
        }
        // Missing barcode settings count as disabled, and barcodeScanner then keeps its earlier
        // value.
        if (config.features.barcode?.enabled == true) {
            val builder = BarcodeScannerOptions.Builder::class.java.getDeclaredConstructor().newInstance()
            // The barcode format constants are read reflectively, trying the older Barcode class first.
            if (barcodeClass == null) {
                // The class found is stored in the shared barcodeClass, so later calls skip the
                // lookup.
                barcodeClass = try {
                    Class.forName("com.google.mlkit.vision.barcode.Barcode")
                } catch (e: ClassNotFoundException) {
                    Barcode::class.java
                }
            }
            val barcode = barcodeClass!!
            val ean13 = barcode.getDeclaredField("FORMAT_EAN_13").get(null)
            val ean8 = barcode.getDeclaredField("FORMAT_EAN_8").get(null)
            val upcE = barcode.getDeclaredField("FORMAT_UPC_E").get(null)
            val upcA = barcode.getDeclaredField("FORMAT_UPC_A").get(null)
            // Each constant must be an Int or the cast throws; only these four formats are enabled
            // on the scanner.
            val formats = intArrayOf(ean13 as Int, ean8 as Int, upcE as Int, upcA as Int)
            val setBarcodeFormats = BarcodeScannerOptions.Builder::class.java
                .getDeclaredMethod("setBarcodeFormats", Int::class.java, formats.javaClass)
            // The method takes one format plus a vararg array, so the first format goes alone and
            // the other three go as an array.
            setBarcodeFormats.invoke(builder, formats[0], formats.copyOfRange(1, 4))
            val options = BarcodeScannerOptions.Builder::class.java.getMethod("build").invoke(builder)
            // getClient is static, hence the null receiver.
            val scanner: Any = BarcodeScanning::class.java.getMethod("getClient", options.javaClass).invoke(null, options)

            // Each call with barcodes enabled replaces the wrapper with a new client.
            barcodeScanner = BarcodeScannerWrapper(scanner)
        }

        return candidates
    }

    /*
     * The models under the names the detection steps call them by: the object detector and the
     * 260x260 classifier its crops go to (filterDetections and the crop step need both), the ML Kit
     * barcode client the wrapper holds, and the KNN matcher the text/feature step needs (processImage).
     */
    val barcodeDetector: ModelInterpreter? get() = primaryDetector
    val barcodeDecoder: ModelInterpreter? get() = secondaryDetector
    val classifier: ModelInterpreter? get() = secondaryDetector
    val barcodeReader: ModelInterpreter? get() = secondaryDetector
    val jalbevanRecognizer: com.google.mlkit.vision.barcode.BarcodeScanner? get() = barcodeScanner?.scanner as com.google.mlkit.vision.barcode.BarcodeScanner?
    val ingredientRecognizer: KNNMatcher? get() = knnMatcherPrimary
    val featureExtractor: KNNMatcher? get() = knnMatcherPrimary

    companion object {
        /**
         * Only a FileNotFoundException becomes null; any other exception thrown by block
         * propagates.
         */
        @JvmStatic
        inline fun <R> invokeSafely(name: String, block: () -> R): R? =
            try { block() } catch (e: FileNotFoundException) { null }
    }
}
