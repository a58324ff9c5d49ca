/*
 * Decrypts a Base64 config string with AES in CFB mode, using a key derived from the
 * Base64-encoded client id, and can map the plain text onto a typed object. The string overload of
 * decryptConfig does the cipher work; the reified overload calls it and parses its JSON result.
 */
package vn.synoren.terra.core.android.utils

import android.util.Base64
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import vn.synoren.android.core.util.data.GsonObjectNormalizer
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object TerraCryptoUtils {

    private fun getBase64ClientId(clientId: String): String = Base64Utils.encode(clientId)

    // The key is the first 32 chars of the encoded client id, padded with the alphabet if shorter.
    private fun getDecryptKey(encodedClientId: String): String {
        val firstPart = encodedClientId.take(32)
        val alphabet = "abcdefghijklmnopqrstuvwxyz"

        // For example, an encoded id of 20 chars gets the first 12 alphabet letters appended.
        return if (firstPart.length < 32) {
            val remainingKeyLength = 32 - firstPart.length
            firstPart + alphabet.take(remainingKeyLength)
        } else {
            firstPart
        }
    }

    fun decryptConfig(
        source: String,
        clientId: String
    ): String {
        val encodedSource = Base64.decode(source, Base64.DEFAULT)
        val decryptKey = getDecryptKey(getBase64ClientId(clientId))

        val key = SecretKeySpec(decryptKey.toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES/CFB/NoPadding")
        // The first block of the decoded source is the IV, the rest is the cipher text.
        val ivParameterSpec = IvParameterSpec(encodedSource.copyOf(cipher.blockSize))

        // Decoded input shorter than one block makes copyOfRange throw IllegalArgumentException.
        val cipherText = encodedSource.copyOfRange(cipher.blockSize, encodedSource.size)
        cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec)
        val result = cipher.doFinal(cipherText)

        return String(result, Charsets.UTF_8)
    }

    inline fun <reified T> decryptConfig(source: String, clientId: String): T {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonObjectNormalizer())
            .excludeFieldsWithoutExposeAnnotation()
            .create()
        return gson.fromJson(decryptConfig(source, clientId), object : TypeToken<T>() {}.type)
    }
}
