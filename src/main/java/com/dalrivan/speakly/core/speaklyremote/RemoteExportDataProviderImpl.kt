package com.dalrivan.speakly.core.speaklyremote

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider

internal class RemoteExportDataProviderImpl @Inject constructor(
    private val buildConfigProvider: BuildConfigProvider
) : RemoteExportDataProvider {
    /**
     * Sent as the User-Agent header on every request.
     */
    override fun getUserAgent(): String {
        return "EXAMPLEAPP ANDROID/2.2.41"
    }

    override fun getWebsiteUrl(): String {
        return "https://www.exampleapp.example/"
    }

    /**
     * The system property speakly.api.base.url, when set, points the app at another server (the
     * backend replacement on this machine); Retrofit requires the base URL to end in "/".
     */
    override fun getApiBaseUrl(): String {
        return System.getProperty(API_BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: "https://api.v4.exampleapp.example/api/v4/"
    }

    companion object {
        const val API_BASE_URL_PROPERTY = "speakly.api.base.url"
    }
}
