/*
 * Retrofit contract for customer authentication on new-api/customer/auth: a POST with form fields
 * yields an NAuthResponse, and a PUT carrying a refresh token yields another.
 */
package com.synevik.library.repository.remote.api

import com.synevik.library.repository.models.remote.auth.NAuthResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface AuthApi {

    /**
     * Retrofit leaves a null userId or customerId out of the form body.
     */
    @FormUrlEncoded
    @POST("new-api/customer/auth")
    suspend fun auth(
        @Field("organization") organization: String,
        @Field("user_id") userId: String?,
        @Field("customer_id") customerId: Int?,
        @Field("device") device: Int,
        @HeaderMap headers: Map<String, String>
    ): NAuthResponse

    /**
     * Returns a Call rather than suspending, so the caller picks execute() or enqueue().
     */
    @FormUrlEncoded
    @PUT("new-api/customer/auth")
    fun refreshAuthAsync(
        @Field("refresh_token") refreshToken: String,
        @HeaderMap headers: Map<String, String>
    ): Call<NAuthResponse>
}
