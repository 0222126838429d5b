/*
 * Retrofit endpoint that fetches the latest Android version info, wrapped in an Observable of the
 * raw Response so callers can inspect the status code.
 */
package com.dalrivan.libraries.appUpdater

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET

internal interface AppUpdaterApi {

    @GET("info/latest-version/android/")
    fun getLatestVersion(): Observable<Response<LatestVersions>>


}
