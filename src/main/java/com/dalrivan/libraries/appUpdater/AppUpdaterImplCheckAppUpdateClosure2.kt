package com.dalrivan.libraries.appUpdater

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData

// Unwraps the loaded versions; fails when the resource carries no data.
internal object AppUpdaterImplCheckAppUpdateClosure2 : (Resource<LatestVersions>)-> LatestVersions{
    /**
     * The !! throws a NullPointerException when getSuccessData yields null, failing the stream
     * instead of passing null on.
     */
    override fun invoke(it: Resource<LatestVersions>): LatestVersions {
        return it.getSuccessData()!!
    }
}
