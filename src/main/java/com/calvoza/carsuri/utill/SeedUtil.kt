/*
 * Encrypts and decrypts strings through Seed with a key built from one string literal. Any
 * exception is swallowed, and the result is then null.
 */
package com.calvoza.carsuri.utill

import com.calvoza.carsuri.utill.seed.Seed

object SeedUtil {

    fun seedEncrypt(data: String?): String? {
        var encrypt: String? = null
        try {
            val seedKey = "SEED_KEY_16BYTES".toByteArray()
            encrypt = Seed.encrypt(data, seedKey, null)
        } catch (e: Exception) {
        }
        return encrypt
    }


    fun seedDecrypt(data: String?): String? {
        var decrypt: String? = null
        try {
            val seedKey = "SEED_KEY_16BYTES".toByteArray()
            decrypt = Seed.decrypt(data, seedKey, null)
            // Trims leading and trailing characters at or below a space, such as control
            // characters and line breaks.
            decrypt = decrypt!!.trim { it <= ' ' }
        } catch (e: Exception) {
        }
        return decrypt
    }
}
