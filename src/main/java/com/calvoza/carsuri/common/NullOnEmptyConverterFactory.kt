/*
 * Wraps the next response-body converter so that each body's length is checked first.
 */
package com.calvoza.carsuri.common

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads an empty response body as null instead of handing it to the JSON converter, which would
 * fail on it; any other body goes to the next converter.
 */
class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The delegate is the first factory registered after this one, so this factory has to be
        // added before the JSON converter.
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        // contentLength is -1 when the length is unknown, so such bodies still go to the delegate
        // even if they turn out to be empty.
        return Converter<ResponseBody, Any> { body ->
            if (body.contentLength() == 0L) null else delegate.convert(body)
        }
    }
}
