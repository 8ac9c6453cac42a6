package crypto

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the food-recognition SDK's AES helper (part of the SDK's engine, served by no
 * registry): it opens the SDK's encrypted model files with the licence's key (password) and
 * initialisation vector (salt), AES in CBC mode with PKCS#5 padding.
 */
class AESCypherHelper private constructor() {

    private fun cipher(mode: Int, password: ByteArray, salt: ByteArray): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(password, "AES"), IvParameterSpec(salt.copyOf(16)))
        return cipher
    }

    /** The plain bytes of data. */
    fun decrypt(data: ByteArray, password: ByteArray, salt: ByteArray): ByteArray =
        cipher(Cipher.DECRYPT_MODE, password, salt).doFinal(data)

    /** The encrypted bytes of data. */
    fun encrypt(data: ByteArray, password: ByteArray, salt: ByteArray): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, password, salt).doFinal(data)

    /**
     * Writes the encrypted stream, decrypted, to the file at dstPath (the SDK names it after the
     * file it produces); the stream is closed.
     */
    fun encryptToFile(inputStream: InputStream, dstPath: String, password: ByteArray, salt: ByteArray) {
        val cipher = cipher(Cipher.DECRYPT_MODE, password, salt)
        inputStream.use { input ->
            CipherOutputStream(FileOutputStream(File(dstPath)), cipher).use { output ->
                input.copyTo(output)
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: AESCypherHelper = AESCypherHelper()
    }
}
