/*
 * Forwards media requests to three MediaService instances and wraps only the upload in apiCall.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.CuRecognitionCardDto
import com.calvoza.carsuri.network.service.MediaService
import okhttp3.MultipartBody

/**
 * Card number recognition from a photo, the photos a web page uploads and the photos the gallery
 * saves. For the card recognition this hands back the Retrofit Call itself, which the caller
 * enqueues.
 */
class MediaRepository(private val mediaService: MediaService = MediaService.service) : NetworkRepository() {

    fun reqPostRecognitionCardThroughNaver(file: MultipartBody.Part, requestBody: CuRecognitionCardDto) =
        mediaService.postRecognitionCardThroughNaver(file, requestBody)

    suspend fun reqPostUploadImages(images: List<MultipartBody.Part>) = apiCall {
        // Uploads use MediaService.imageService rather than the injected mediaService, so a
        // service passed to the constructor does not affect them.
        MediaService.imageService.postUploadImages(images)
    }

    /**
     * There is no apiCall here: the download result, and any exception it throws, go straight to
     * the caller.
     */
    suspend fun reqGetImageDownload(url: String) = MediaService.imageDownloadService.getImageDownload(url)
}
