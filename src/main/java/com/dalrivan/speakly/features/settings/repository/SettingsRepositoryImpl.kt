/*
 * Implements the settings operations by delegating to UserRepository. Each profile or code change
 * passes ObservableX.concatResources the update observable first, followed by reload observables
 * mapped through resetState. The combined stream is subscribed on the io scheduler. The timezone
 * update is returned directly from the user repository.
 */
package com.dalrivan.speakly.features.settings.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.resetState
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.speaklyDomain.UserProfile
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SettingsRepositoryImpl(
    private val userRepo: UserRepository
) : SettingsRepository {
    /**
     * Returned as is, with no scheduler applied here, so it runs wherever the user repository's
     * observable is set to run.
     */
    override fun updateTimezone(timezone: Int): Observable<*> =
        userRepo.updateTimezone(timezone, true)

    override fun updateUserInfo(userProfile: UserProfile): Observable<*> = ObservableX
        .concatResources(
            userRepo.updateProfile(userProfile) as Observable<Resource<*>>,
            userRepo.loadUserProfile(true)
                .map { it.resetState() as Resource<*> }
        )
        .subscribeOn(Schedulers.io())

    /**
     * Besides the profile reload, this also reloads study progress keyed by the same flangCode,
     * which is listed last in the concatResources arguments.
     */
    override fun changeFlang(flangCode: Long): Observable<*> = ObservableX
        .concatResources(
            userRepo.updateFlang(flangCode) as Observable<Resource<*>>,
            userRepo.loadUserProfile(true)
                .map { it.resetState() as Resource<*> },
            userRepo.loadStudyProgress(flangCode, true)
                .map { it.resetState() as Resource<*> }
        )
        .subscribeOn(Schedulers.io())

    override fun changeBlang(blangCode: Long): Observable<*> =  ObservableX
        .concatResources(
            userRepo.updateBlang(blangCode) as Observable<Resource<*>>,
            userRepo.loadUserProfile(true)
                .map { it.resetState() as Resource<*> }
        )
        .subscribeOn(Schedulers.io())
}
