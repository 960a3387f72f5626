/*
 * Builds Retrofit instances that all share one OkHttp setup: each getter picks an interceptor and
 * an optional timeout, and provideOkHttpClient adds that interceptor ahead of any extra ones from
 * HttpInterceptorProvider. The three API getters decode with one shared Moshi, in which
 * NullDataAdapterFactory handles CarsuriResponse envelopes before the reflective adapter does. The
 * image and Naver getters use lenient Gson and take their base URL from the caller. apiUrl reads
 * the system property each time it is used, so changing the property only affects Retrofits built
 * afterwards.
 */
package com.calvoza.carsuri.network

import com.calvoza.carsuri.common.NullOnEmptyConverterFactory
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

object CarsuriRetrofit {
    /**
     * These are seconds, applied to connect, read and write when the caller passes -1:
     * getRetrofit() gets 30 s each, and getRetrofit(10) gets 10 s each.
     */
    private const val TIMEOUT_CONNECT = 30L
    private const val TIMEOUT_READ = 30L
    private const val TIMEOUT_WRITE = 30L

    /**
     * The API base URL, and the base URL of the token refresh. The JVM system property
     * carsuri.api.url points both at another server (e.g. the backend stand-in on this machine);
     * unset, the written URLs are used.
     */
    val apiUrl: String get() = System.getProperty("carsuri.api.url") ?: "https://api.service.example"
    val authUrl: String get() = System.getProperty("carsuri.api.url") ?: "https://api.app-backend.example"

    /**
     * Moshi tries factories in the order they are added, so NullDataAdapterFactory sees
     * CarsuriResponse before KotlinJsonAdapterFactory, and its nextAdapter call then reaches the
     * reflective adapter.
     */
    private val moshi = Moshi.Builder()
        .add(NullDataAdapterFactory)
        .add(KotlinJsonAdapterFactory())
        .add(ArrayListMoshAdapter())
        .build()

    /**
     * NullOnEmptyConverterFactory is added first, so Retrofit asks it for a body converter before
     * it asks Moshi.
     */
    fun getRetrofit(timeoutSec: Long = -1L): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(apiUrl)
            .client(provideOkHttpClient(ApiInterceptor(), timeoutSec))
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit
    }

    /**
     * This matches getRetrofit except for the interceptor.
     */
    fun getRetrofitWithoutToken(timeoutSec: Long = -1L): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(apiUrl)
            .client(provideOkHttpClient(ApiInterceptorWithoutToken(), timeoutSec))
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit
    }

    fun getRetrofitUrlEncoded(timeoutSec: Long = -1L): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(apiUrl)
            .client(provideOkHttpClient(ApiInterceptorUrlEncoded(), timeoutSec))
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit
    }

    /**
     * Any timeoutSec other than -1 goes straight to OkHttp, where 0 means no timeout.
     */
    private fun provideOkHttpClient(interceptor: Interceptor, timeoutSec: Long = -1L): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(if (timeoutSec == -1L) TIMEOUT_CONNECT else timeoutSec, TimeUnit.SECONDS)
            .readTimeout(if (timeoutSec == -1L) TIMEOUT_READ else timeoutSec, TimeUnit.SECONDS)
            .writeTimeout(if (timeoutSec == -1L) TIMEOUT_WRITE else timeoutSec, TimeUnit.SECONDS)

        // OkHttp runs application interceptors in the order they are added, so the getter's
        // interceptor sees each request before the provider's interceptors do.
        builder.addInterceptor(interceptor)

        HttpInterceptorProvider.get()?.forEach {
            builder.addInterceptor(it)
        }

        return builder.build()
    }

    /**
     * This has no coroutine call adapter, so service methods use Retrofit's default call types.
     */
    fun getImageDownloadRetrofit(urlImageDownload: String, timeoutSec: Long = -1L): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(urlImageDownload)
            .client(provideOkHttpClient(ApiInterceptor(), timeoutSec))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        return retrofit
    }

    fun getNaverRetrofit(url: String, timeoutSec: Long = -1L): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(
                provideOkHttpClient(Interceptor {
                    // newBuilder().build() produces an equivalent request, so this interceptor
                    // forwards the request unchanged.
                    val request = it.proceed(it.request().newBuilder().build())
                    request
                }, timeoutSec)
            )
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
        return retrofit
    }

    /**
     * This maps ArrayList<Any> onto Moshi's List handling, and reading copies the parsed list into
     * a new ArrayList.
     */
    class ArrayListMoshAdapter {
        @ToJson
        fun arrayListToJson(list: ArrayList<Any>): List<Any> {
            return list
        }

        @FromJson
        fun arrayListFromJson(list: List<Any>): ArrayList<Any> {
            return ArrayList(list)
        }
    }

    /**
     * Keeps an envelope whose data is null (e.g. the SNS join check for someone not yet a member),
     * which the reflective adapter refuses for the type-variable data; other envelopes read as before.
     */
    object NullDataAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Returning null lets Moshi move on to the next factory for every other type.
            if (Types.getRawType(type) != CarsuriResponse::class.java) return null
            // nextAdapter skips this factory, which avoids recursion into the same adapter.
            val delegate = moshi.nextAdapter<CarsuriResponse<Any?>>(this, type, annotations)
            val meta = moshi.adapter(Meta::class.java)
            return object : JsonAdapter<CarsuriResponse<Any?>>() {
                override fun fromJson(reader: JsonReader): CarsuriResponse<Any?>? {
                    // peekJson reads a copy and leaves reader in place; a top-level value that is
                    // not an object gives null here and goes to the delegate.
                    val json = reader.peekJson().readJsonValue() as? Map<*, *>
                    // For {"data":null,"meta":{"code":"404"}} or {"meta":{...}} with no data key,
                    // this case applies; {"data":{...},"meta":{...}} goes to the delegate.
                    if (json == null || json["data"] != null || json["meta"] == null) return delegate.fromJson(reader)
                    // The peek did not advance reader, so the real object is consumed here to keep
                    // the stream in step.
                    reader.skipValue()
                    return CarsuriResponse(null, meta.fromJsonValue(json["meta"])!!)
                }

                // Writing always goes through the delegate, with no special case for null data.
                override fun toJson(writer: JsonWriter, value: CarsuriResponse<Any?>?) = delegate.toJson(writer, value)
            }
        }
    }
}
