/*
 * Builds the Retrofit instance for the remote API, with Gson parsing and an OkHttp client whose
 * interceptor chain logs each call, refuses to send while the device is offline, and stamps
 * language, user-agent and optional authorization headers onto each request. getRetrofit calls
 * buildRetrofit, which calls buildClient, so every call yields a fresh Retrofit and a fresh
 * OkHttpClient. The two data providers are the only instance state those clients share. They are
 * fetched from Koin lazily, on the first intercepted request rather than at construction.
 */
package com.dalrivan.speakly.libraries.speaklyRemote

import com.google.gson.GsonBuilder
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.androidUtils.network.isDeviceOffline
import com.dalrivan.speakly.libraries.speaklyRemote.deserializer.ExerciseDTODeserializer
import com.dalrivan.speakly.libraries.speaklyRemote.deserializer.LiveSituationDTODeserializer
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ExerciseDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class RetrofitManager {

    private val importDataProvider: RemoteImportDataProvider by lazy { koin().get<RemoteImportDataProvider>() }
    private val exportDataProvider: RemoteExportDataProvider by lazy { koin().get<RemoteExportDataProvider>() }

    /**
     * A blank system property counts as unset. The date pattern has no zone or fractional seconds.
     * The two registered deserializers take over parsing of ExerciseDTO and LiveSituationDTO
     * wherever those types appear in a response body.
     */
    private fun buildRetrofit(): Retrofit {
        return Retrofit.Builder()
            // the system property points the app at another server (the backend replacement on this machine)
            .baseUrl(System.getProperty("speakly.api.base.url")?.takeIf { it.isNotBlank() } ?: "https://api.v4.service.example/api/v4/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .registerTypeAdapter(ExerciseDTO::class.java, ExerciseDTODeserializer())
                        .registerTypeAdapter(LiveSituationDTO::class.java, LiveSituationDTODeserializer())
                        .create()))
            .client(buildClient())
            .build()
    }

    private fun buildClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        val logging = HttpLoggingInterceptor()
        // The body-logging level is fixed when the client is built. The Timber lines inside the
        // header interceptor read Logger.isEnabled again on each request.
        logging.setLevel(if (Logger.isEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)

        // Application interceptors run in the order they are added. These three therefore see the
        // request before the header interceptor below rewrites it, and before the offline check.
        // As a result, the logging interceptor prints requests without the Accept-Language,
        // User-Agent and Authorization headers that are added later.
        builder.addInterceptor(logging)
        builder.addInterceptor(BreadcrumbInterceptor())
        builder.addInterceptor(ResponseBodyHackInterceptor())

        // Adds the language, user agent and authorization headers to every request
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // Throwing here ends the chain before chain.proceed, so nothing is sent, and the
                // earlier interceptors have already run for this request.
                if (isDeviceOffline()) {
                    throw DeviceOfflineException()
                }

                val request = chain.request()

                // The import path wins when non-null; otherwise the import base URL becomes the
                // Accept-Language value.
                val acceptLang = importDataProvider.getImportPath() ?: importDataProvider.getImportBaseUrl()

                val acceptLangMsg = "acceptLang= $acceptLang"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource(builder)}: $acceptLangMsg")
                }
                // Each value is reported twice: to Timber only when logging is enabled, and to
                // Sentry as a breadcrumb every time.
                Breadcrumb().also { it.setMessage("${describeSource(builder)} -- $acceptLangMsg") }.also { Sentry.addBreadcrumb(it) }


                val userAgentMsg = "userAg= ${exportDataProvider.userAgent}"
                if (Logger.isEnabled) {
                    Timber.d("${describeSource(builder)}: $userAgentMsg")
                }
                Breadcrumb().also { it.setMessage("${describeSource(builder)} -- $userAgentMsg") }.also { Sentry.addBreadcrumb(it) }

                // header() replaces any existing header of the same name, so caller-set
                // Accept-Language or User-Agent values are overwritten.
                val newRequest = request.newBuilder()
                    .header("Accept-Language", acceptLang)
                    .header("User-Agent", exportDataProvider.userAgent)

                // A non-null import URL becomes the Authorization value verbatim, with no scheme
                // prefix, and the log masks it. The elvis branch runs only when getImportUrl
                // returns null, because the let block ends with a non-null Breadcrumb. In that
                // case the request goes out without an Authorization header.
                importDataProvider.getImportUrl()
                    ?.let { token ->
                        newRequest.header("Authorization", token)
                        val okHttpTokenMsg = "OkHttp: TOKEN: ***"
                        if (Logger.isEnabled) {
                            Timber.d("${describeSource(newRequest)}: $okHttpTokenMsg")
                        }
                        Breadcrumb().also { it.setMessage("${describeSource(newRequest)} -- $okHttpTokenMsg") }.also { Sentry.addBreadcrumb(it) }
                    }
                    ?: kotlin.run {
                        val okHttpNoTokenMsg = "OkHttp: NO TOKEN: null"
                        if (Logger.isEnabled) {
                            Timber.d("${describeSource(newRequest)}: $okHttpNoTokenMsg")
                        }
                        Breadcrumb().also { it.setMessage("${describeSource(newRequest)} -- ${okHttpNoTokenMsg}") }.also { Sentry.addBreadcrumb(it) }
                    }

                return chain.proceed(newRequest.build())
            }
        })

        // Added after the header interceptor, so it receives the rewritten request with the added
        // headers.
        builder.addInterceptor(CurlLoggingInterceptor())
        // callTimeout caps the whole call, so a slow connect plus a slow read together still end
        // at 60 seconds even though each alone is allowed 60.
        builder.connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)

        return builder.build()
    }

    /**
     * Nothing is cached: each call builds a new Retrofit and OkHttpClient, each client with its
     * own interceptors and connection pool.
     */
    fun getRetrofit(): Retrofit {
        return buildRetrofit()
    }
}
