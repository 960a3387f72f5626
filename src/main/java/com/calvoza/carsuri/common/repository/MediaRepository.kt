package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.CuRecognitionCardDto
import com.calvoza.carsuri.network.service.MediaService
import okhttp3.MultipartBody

/**
 * Card number recognition from a photo. Unlike the other repositories this hands back the
 * Retrofit Call itself, which the caller enqueues.
 */
class MediaRepository(private val mediaService: MediaService = MediaService.service) {

    fun reqPostRecognitionCardThroughNaver(file: MultipartBody.Part, requestBody: CuRecognitionCardDto) =
        mediaService.postRecognitionCardThroughNaver(file, requestBody)
}
