/*
 * Supplies the latest app version info as an observable.
 */
package com.dalrivan.libraries.appUpdater

import io.reactivex.Observable

interface AppUpdaterRemoteDataSource{
    fun getLatestVersion(): Observable<LatestVersions>
}
