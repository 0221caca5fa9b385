/*
 * Wraps an encrypted "data" payload and exposes its decrypted form.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.soltelor.app.utils.decryptAes

@Keep
data class EncryptedResponse(@SerializedName("data") val data: String?){
    /**
     * Calls decryptAes again on every read, because the result is not cached.
     */
    val getData:String
    get() {
        return decryptAes(this.data)
    }
}
