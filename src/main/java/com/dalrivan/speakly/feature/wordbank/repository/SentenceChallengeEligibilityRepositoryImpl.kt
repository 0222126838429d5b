package com.dalrivan.speakly.feature.wordbank.repository

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.toResourceFlow
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SentenceChallengeEligibilityRepositoryImpl @Inject constructor(
    private val remoteDataSource: SentenceChallengeEligibilityRemoteDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : SentenceChallengeEligibilityRepository {

    override fun observeEligibility(
        flang: Long
    ): Flow<*> {
        // The remote call is wrapped into a resource flow so that loading, success and error
        // states reach collectors.
        val listFlow = remoteDataSource.checkEligibility(flang).toResourceFlow()

        // flowOn affects only upstream operators, so both the remote call and processErrors run on
        // the IO dispatcher.
        return listFlow
            .processErrors()
            .flowOn(dispatcherProvider.getIoScheduler())
    }
}
