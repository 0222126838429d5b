/*
 * Exposes the latest app versions wrapped in Resource values.
 */
package com.dalrivan.libraries.appUpdater

import com.dalrivan.speakly.libraries.androidUtils.Resource
import io.reactivex.Observable

interface AppUpdaterRepository{
    fun getLatestVersion() : Observable<Resource<LatestVersions>>
}
