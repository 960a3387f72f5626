/*
 * A response counts as successful only when meta exists and its code is the string "200".
 */
package com.calvoza.carsuri.network

interface BaseResponse {
    val meta: Meta?

    val isSuccess: Boolean
        get() = meta?.code == "200"
}
