package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.CuRecognitionCardDto
import com.calvoza.carsuri.common.data.ResponseRecognitionCardDto
import com.calvoza.carsuri.network.CarsuriRetrofit
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Card number recognition (Naver OCR, reached through the app's API server). Built on the Naver
 * Retrofit (Gson, no coroutine adapter), so the call returns a retrofit2 Call; a failure body has
 * the shape of ResponseFailRecognitionCardDto.
 */
interface MediaService {

    @Multipart
    @POST("/api/media/v1/naver/credit-card-recognition")
    fun postRecognitionCardThroughNaver(
        @Part file: MultipartBody.Part,
        @Part("message") message: CuRecognitionCardDto
    ): Call<ResponseRecognitionCardDto>

    companion object {
        val service: MediaService = CarsuriRetrofit.getNaverRetrofit(CarsuriRetrofit.apiUrl).create(MediaService::class.java)
    }
}
