/*
 * Builds the app's Retrofit instance from three parts: a Gson converter with a fixed date format
 * and custom deserializers for two DTO types, the API base URL from the export provider, and an
 * OkHttp client. Each call creates a new Gson, client and Retrofit. The client's application
 * interceptors run in the order they are added. RetryInterceptor therefore wraps everything after
 * it, so the connectivity check and header setup run again on every retry.
 */
package com.dalrivan.speakly.core.speaklyremote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import com.dalrivan.speakly.core.speaklymodel.DeviceOfflineException
import com.dalrivan.speakly.core.speaklyremote.deserializer.ExerciseDtoDeserializer
import com.dalrivan.speakly.core.speaklyremote.deserializer.LiveSituationDtoDeserializer
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseDto
import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationDto
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager @Inject constructor(
    private val remoteImportDataProvider: RemoteImportDataProvider,
    private val remoteExportDataProvider: RemoteExportDataProvider,
    private val networkUtils: NetworkUtils
) {

    fun buildRetrofit() = buildRetrofitBase()

    private fun buildRetrofitBase(): Retrofit {
        // Dates are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, which has no zone and no
        // fractional seconds. ExerciseDto and LiveSituationDto are read by their own
        // deserializers.
        val gson: Gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .registerTypeAdapter(
                ExerciseDto::class.java,
                ExerciseDtoDeserializer()
            )
            .registerTypeAdapter(
                LiveSituationDto::class.java,
                LiveSituationDtoDeserializer()
            )
            .create()

        return Retrofit.Builder()
            .baseUrl(remoteExportDataProvider.getApiBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(initHttpClient())
            .build()
    }


    private fun initHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        val interceptor = HttpLoggingInterceptor()
        // At level NONE the logging interceptor passes requests through and logs nothing.
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        // The interceptors run in this order: retry, logging, error-body rewrite, then
        // connectivity and headers, which are closest to the network.
        builder.addInterceptor(RetryInterceptor())
        builder.addInterceptor(interceptor)
        builder.addInterceptor(ResponseBodyHackInterceptor())
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // Throws DeviceOfflineException before any request is sent when there is no active
                // network, or when its capabilities are unknown or show none of the Wi-Fi,
                // cellular or Ethernet transports.
                val connectivityManager =
                    networkUtils.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val nw = connectivityManager.activeNetwork
                if (nw == null) {
                    throw DeviceOfflineException()
                }
                val actNw = connectivityManager.getNetworkCapabilities(nw)
                if (actNw == null || !(actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || actNw.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || actNw.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ))
                ) {
                    throw DeviceOfflineException()
                }
                var request = chain.request()
                // A non-null language override takes precedence over the default language for the
                // Accept-Language header.
                val language = remoteImportDataProvider.getLanguageOverride() ?: remoteImportDataProvider.getDefaultLanguage()
                // X-Speakly-Anonymous works only as a request flag. It is removed before sending,
                // and its presence suppresses the Authorization header even when a token exists.
                val hasAnonymousAccessHeader = request.header("X-Speakly-Anonymous") != null
                val requestBuilder = request.newBuilder()
                    .removeHeader("X-Speakly-Anonymous")
                    .header("Accept-Language", language)
                    .header("User-Agent", remoteExportDataProvider.getUserAgent())
                remoteImportDataProvider.getToken()?.also {
                    if (!hasAnonymousAccessHeader) {
                        // The token is sent as the whole Authorization value, and no scheme prefix
                        // is added here.
                        requestBuilder.header("Authorization", it)
                    }
                }
                request = requestBuilder.build()
                return chain.proceed(request)
            }
        })
        // Every timeout is 60 seconds. callTimeout limits the whole call, so it also covers
        // RetryInterceptor's repeated attempts and its sleeps.
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.callTimeout(60, TimeUnit.SECONDS)
        return builder.build()
    }

}
