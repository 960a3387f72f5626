/*
 * Gathers three media calls in one interface, but the companion builds them on different Retrofit
 * instances: card recognition on service, image upload on imageService and image download on
 * imageDownloadService. Upload and download are suspend functions, while recognition returns a
 * Call that the caller must enqueue or execute itself.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.CuRecognitionCardDto
import com.calvoza.carsuri.common.data.FileUploadResponse
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.common.data.ResponseRecognitionCardDto
import com.calvoza.carsuri.network.CarsuriRetrofit
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Card number recognition (Naver OCR, reached through the app's API server). Built on the Naver
 * Retrofit (Gson, no coroutine adapter), so the call returns a retrofit2 Call; a failure body has
 * the shape of ResponseFailRecognitionCardDto.
 */
interface MediaService {

    /**
     * The image travels as a file part and the DTO as a part named message, serialized by the
     * converter of the Retrofit that built service.
     */
    @Multipart
    @POST("/api/media/v1/naver/credit-card-recognition")
    fun postRecognitionCardThroughNaver(
        @Part file: MultipartBody.Part,
        @Part("message") message: CuRecognitionCardDto
    ): Call<ResponseRecognitionCardDto>

    // Photos the web page asks for (callImagePicker), each part named "images" (FileUtil.getImageBody).
    @Multipart
    @POST("/api/media/v1/images")
    suspend fun postUploadImages(@Part images: List<MultipartBody.Part>): CarsuriResponse<List<FileUploadResponse>>

    // A viewed photo, saved to the device (GalleryDetailFragment).
    @Streaming
    @GET
    suspend fun getImageDownload(@Url url: String): ResponseBody

    /**
     * imageService and imageDownloadService are getters, so each read builds a new proxy; service
     * is built only once.
     */
    companion object {
        val imageService: MediaService get() = CarsuriRetrofit.getRetrofit().create(MediaService::class.java)
        val imageDownloadService: MediaService get() = CarsuriRetrofit.getImageDownloadRetrofit(CarsuriRetrofit.apiUrl).create(MediaService::class.java)
        val service: MediaService = CarsuriRetrofit.getNaverRetrofit(CarsuriRetrofit.apiUrl).create(MediaService::class.java)
    }
}
