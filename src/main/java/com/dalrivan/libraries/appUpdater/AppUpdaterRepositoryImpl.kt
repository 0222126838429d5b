/*
 * Takes the remote data source's latest versions and passes them through mapToResource and
 * processErrors, so subscribers get Resource values.
 */
package com.dalrivan.libraries.appUpdater

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class AppUpdaterRepositoryImpl constructor(
    private val appUpdaterRDS: AppUpdaterRemoteDataSource
) :AppUpdaterRepository{
    override fun getLatestVersion(): Observable<Resource<LatestVersions>> {
        return appUpdaterRDS.getLatestVersion()
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    }


}
