/*
 * Retrofit contract for a knowledge base served under api/sdk/android: config, categories and
 * category details, articles and link previews, search, rating and re-rating, view counting, login
 * and URL parsing. Most content calls carry a locale path segment, so results come back per
 * language. Unlike the other API interfaces in this package it is public, not internal.
 */
package com.synevik.library.repository.remote.api

import com.synevik.library.repository.models.remote.application.NParseUrlResult
import com.synevik.library.repository.models.remote.knowledge_base.article.NArticlePreview
import com.synevik.library.repository.models.remote.knowledge_base.article.NKbArticleResponse
import com.synevik.library.repository.models.remote.knowledge_base.authentication.NKbAuthenticationResponse
import com.synevik.library.repository.models.remote.knowledge_base.categories.NCategoryDetailsResponse
import com.synevik.library.repository.models.remote.knowledge_base.categories.NKbCategoriesResponse
import com.synevik.library.repository.models.remote.knowledge_base.config.NKbConfigResponse
import com.synevik.library.repository.models.remote.knowledge_base.rating.NRatingResponse
import com.synevik.library.repository.models.remote.knowledge_base.search.NKbSearchResponse
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface KbApi {

    @GET("api/sdk/android/categories/{locale}")
    suspend fun getKbCategoriesAsync(@Path("locale") locale: String): NKbCategoriesResponse

    /**
     * Path parameters bind by name, not position. Here locale comes first although it is last in
     * the URL, and getKbArticlePreviewAsync lists the two the other way round.
     */
    @GET("api/sdk/android/category/{categoryId}/data/{locale}")
    suspend fun getKbCategoryAsync(
        @Path("locale") locale: String,
        @Path("categoryId") categoryId: Int
    ): NCategoryDetailsResponse

    @GET("api/sdk/android/article/{articleId}/{locale}")
    suspend fun getKbArticleAsync(
        @Path("locale") locale: String,
        @Path("articleId") articleId: Int
    ): NKbArticleResponse

    @GET("api/sdk/android/article/{articleId}/link/{locale}")
    suspend fun getKbArticlePreviewAsync(
        @Path("articleId") articleId: Int,
        @Path("locale") locale: String
    ): NArticlePreview

    @GET("api/sdk/android/knowledgebase")
    suspend fun getKnowledgeBaseConfigAsync(): NKbConfigResponse

    @POST("api/sdk/android/rating/{articleId}/{locale}")
    suspend fun rateKbArticleAsync(
        @Path("locale") locale: String,
        @Path("articleId") articleId: Int,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): NRatingResponse

    /**
     * Targets an existing rating by its own ratingId and has no locale segment, unlike
     * rateKbArticleAsync.
     */
    @PUT("api/sdk/android/rating/{ratingId}")
    suspend fun updateRateKbArticleAsync(
        @Path("ratingId") ratingId: Int,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): NRatingResponse

    /**
     * Search terms and options in params are sent as query entries after the locale path.
     */
    @GET("api/sdk/android/search/{locale}")
    suspend fun searchKbArticlesAsync(
        @Path("locale") locale: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): NKbSearchResponse

    @POST("api/sdk/android/login")
    suspend fun authenticate(@Body body: HashMap<String, String>): NKbAuthenticationResponse

    /**
     * Returns Any, so whatever the converter produces is accepted and no model is defined.
     */
    @POST("api/sdk/android/article/{articleId}/viewers/{locale}")
    suspend fun updateArticleViewers(@Path("locale") locale: String,
                                     @Path("articleId") articleId: Int): Any

    /**
     * The url argument is sent as the url query parameter, which Retrofit encodes.
     */
    @GET("api/sdk/android/parse-link")
    suspend fun parseUrlAsync(@Query("url") url: String): NParseUrlResult
}
