@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package com.soltelor.app.utils

import android.content.Context
import android.os.Build
import android.widget.Toast
import app.api.ApiConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltelor.realse.app.R
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

// The parts of AppUtilsKt the network layer needs (toast, request and response encryption, reading an answer), in a
// file of their own so that they build before the screens the rest of AppUtilsKt imports.

fun showToast(c: Context, message: String?) {

    try {
        if (message != c.getString(R.string.can_not_load)) {
            Toast.makeText(c, message, Toast.LENGTH_LONG).show()
        }

    } catch (e: Exception) {
    }
}

fun toBase64(data: ByteArray?): String {
    if (data == null) {
        return ""
    }
    var encoded: String = ""
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        encoded = Base64.getEncoder().encodeToString(data)
    } else {
        try {
            encoded = android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP)
        } catch (e1: Exception) {
        }
    }
    return encoded
}

/**
 * Reads a decrypted answer (EncryptedResponse.getData) as the model the caller expects.
 */
inline fun <reified T> String.toDataModel(): T = Gson().fromJson(this, object : TypeToken<T>() {}.type)

// ---------------------------------------------------------------------
// Decrypt: Base64 → bytes → IV+CipherText → AES/CBC/PKCS5 → UTF-8 string
// ---------------------------------------------------------------------
fun decryptAes(ciphertextBase64: String?): String {
    if (ciphertextBase64 == null) return ""

    val combinedLen = base64Decode(ciphertextBase64)
    val decodedAll = String(combinedLen, StandardCharsets.UTF_8)
    val ivAscii = decodedAll.substring(0, 16)                    // first 16 chars are IV (ASCII)
    val cipherTextAscii = decodedAll.substring(16)               // remaining are ciphertext (Base64)

    val iv = IvParameterSpec(ivAscii.toByteArray(StandardCharsets.ISO_8859_1))
    val keySpec = SecretKeySpec(ApiConfig.encodedPath.toByteArray(StandardCharsets.UTF_8), "AES")

    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)

    val plainBytes = cipher.doFinal(base64Decode(cipherTextAscii))
    return String(plainBytes, StandardCharsets.UTF_8)
}

// ---------------------------------------------------------------------
// Encrypt:
// 1) random bytes → MD5 → hex → take first 16 chars as IV (ASCII)
// 2) Cipher with IV → AES/CBC/PKCS5 → ciphertext bytes
// 3) Base64(ciphertext) → final Base64 of (IV + ciphertext Base64)
// ---------------------------------------------------------------------
fun encryptMap(payload: HashMap<*, *>): String {
    val jsonPayload = JSONObject(payload).toString()

    val keyBytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val ivHex = md5Hex(String(keyBytes, StandardCharsets.ISO_8859_1))
    val ivAscii = ivHex.substring(0, 16)

    val iv = IvParameterSpec(ivAscii.toByteArray(StandardCharsets.ISO_8859_1))
    val keySpec = SecretKeySpec(ApiConfig.encodedPath.toByteArray(StandardCharsets.UTF_8), "AES")

    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)

    val cipherBytes = cipher.doFinal(jsonPayload.toByteArray(StandardCharsets.UTF_8))
    val cipherTextAscii = toBase64(cipherBytes)

    val combined = ivAscii + cipherTextAscii
    return encodeBase64(combined)
}

// The repositories call encryptMap on the map itself, as well as with the map as its argument.
@JvmName("encryptMapOf")
fun HashMap<*, *>.encryptMap(): String = encryptMap(this)

// ---------------------------------------------------------------------
// Base64 encode/decode (Java 8 if present, else Android util)
// ---------------------------------------------------------------------
fun base64Decode(data: String?): ByteArray {
    if (data == null) return ByteArray(0)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return Base64.getDecoder().decode(data)
    }
    return try {
        android.util.Base64.decode(data, android.util.Base64.NO_WRAP)
    } catch (_: Exception) {
        ByteArray(0)
    }
}

fun encodeBase64(input: String?): String {
    val data = input?.toByteArray(StandardCharsets.UTF_8)
    return toBase64(data)
}

// Most callers encode a string as its receiver.
@JvmName("encodeBase64Of")
fun String?.encodeBase64(): String = encodeBase64(this)

// ---------------------------------------------------------------------
// MD5 → lowercase hex, left-padded to 32
// ---------------------------------------------------------------------
fun md5Hex(input: String): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(input.toByteArray(StandardCharsets.UTF_8))
    val hex = BigInteger(1, digest).toString(16)
    return hex.padStart(32, '0')
}

