/*
 * Lists, summarises, creates, updates and deletes car-book entries, and looks up maintenance
 * groups and the items in a group. Listing and summary are keyed by myCarId, while changes are
 * keyed by the entry id. The type path segment in postBook and putBook puts the entry kind in the
 * URL.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.BookNewDto
import com.calvoza.carsuri.common.data.BookSummaryDto
import com.calvoza.carsuri.common.data.MaintainGroupDto
import com.calvoza.carsuri.common.data.MaintainsDto
import com.calvoza.carsuri.common.data.RegistBookGasDto
import com.calvoza.carsuri.common.data.UpdateBookGasDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BookService {
    /**
     * Kotlin chooses between the two getBook overloads by their arguments. Any call that passes
     * year resolves here, because the other overload has no year parameter.
     */
    @GET("/api/books/v1/my-car/{myCarId}")
    suspend fun getBook(
        @Path("myCarId") myCarId: Int,
        @Query("month") month: String = "",
        @Query("type") type: String = "",
        @Query("year") year: String,
        @Query("sort") sort: String = "created,desc"
    ): CarsuriResponse<List<BookNewDto>>

    /**
     * A call of getBook(myCarId) alone resolves here and asks for 5 entries sorted by
     * created,desc.
     */
    @GET("/api/books/v1/my-car/{myCarId}")
    suspend fun getBook(
        @Path("myCarId") myCarId: Int,
        @Query("type") type: String = "",
        @Query("size") size: Int = 5,
        @Query("sort") sort: String = "created,desc"
    ): CarsuriResponse<List<BookNewDto>>

    @GET("api/books/v1/my-car/{myCarId}/summary")
    suspend fun getSummary(
        @Path("myCarId") myCarId: Int,
        @Query("month") month: String,
        @Query("type") type: String,
        @Query("year") year: String
    ): CarsuriResponse<BookSummaryDto>

    @POST("/api/books/v1/{type}")
    suspend fun postBook(
        @Path("type") type: String,
        @Body registBookGasDto: RegistBookGasDto
    ): CarsuriResponse<BookNewDto>

    /**
     * Unlike postBook, the entry id comes before the type in the path.
     */
    @PUT("/api/books/v1/{id}/{type}")
    suspend fun putBook(
        @Path("id") id: Int,
        @Path("type") type: String,
        @Body updateBookGasDto: UpdateBookGasDto
    ): CarsuriResponse<BookNewDto>

    @DELETE("/api/books/v1/{id}")
    suspend fun deleteBook(@Path("id") id: Int): CarsuriResponse<Any>

    @GET("/api/books/v1/maintain-group/{groupType}")
    suspend fun getGroupId(@Path("groupType") groupType: String): CarsuriResponse<List<MaintainGroupDto>>

    @GET("/api/books/v1/maintains/{groupId}")
    suspend fun getGroupList(@Path("groupId") groupId: Int): CarsuriResponse<List<MaintainsDto>>

    companion object {
        // Built once, when the companion is first accessed, and shared by every caller.
        val service = CarsuriRetrofit.getRetrofit().create(BookService::class.java)
    }
}
