/*
 * Fetches the latest versions from the API and converts each raw response with the response
 * processor.
 */
package com.dalrivan.libraries.appUpdater

import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import io.reactivex.Observable

internal class AppUpdaterRemoteDataSourceImpl constructor(
    private val api: AppUpdaterApi,
    private val responseProcessor: RemoteResponseProcessor
): AppUpdaterRemoteDataSource{
    override fun getLatestVersion(): Observable<LatestVersions> {
        // Deferring starts the API call anew on each subscription, not when this method is called.
        return Observable.defer{
            api.getLatestVersion()
                .map { responseProcessor.process(it) }
        }
    }


}
