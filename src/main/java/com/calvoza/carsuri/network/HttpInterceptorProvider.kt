/*
 * Supplies extra OkHttp interceptors; returning null means no client gets any added.
 */
package com.calvoza.carsuri.network

import okhttp3.Interceptor

object HttpInterceptorProvider {
    fun get(): List<Interceptor>? = null
}
