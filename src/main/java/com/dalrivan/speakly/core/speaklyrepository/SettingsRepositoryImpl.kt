/*
 * Turns each settings change into one Resource<Unit> flow by running a UserRepository update and
 * then reloading data through concatResources. The reloads are subscriptions for every change,
 * plus study progress for exercise settings. Reload results are mapped with mapToResourceUnit so
 * that every step shares the Resource<Unit> type. Most methods run their chain on the IO
 * dispatcher from DispatcherProvider. The exception is observeLessonSettings, which passes on
 * UserRepository's flow as it is.
 */
package com.dalrivan.speakly.core.speaklyrepository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.concatResources
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResourceUnit
import com.dalrivan.speakly.core.speaklymodel.UserProfile
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SettingsRepositoryImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
) : SettingsRepository {
    /**
     * The arguments are given in order: first the profile update, then the subscription reload.
     * The !! throws NullPointerException when this method is called if concatResources returns
     * null.
     */
    override fun observeProfileUpdates(
        profile: UserProfile,
    ): Flow<Resource<Unit>> = concatResources(
        userRepository.observeProfile(profile),
        userRepository.observeSubscriptions().mapToResourceUnit(),
    )!!.flowOn(dispatcherProvider.io)

    /**
     * There is no flowOn here, so this flow runs on whatever context updateTimezone's flow and its
     * collector give it. The literal true is passed through unchanged.
     */
    override fun observeLessonSettings(languageId: Int): Flow<Resource<Unit>> =
        userRepository.updateTimezone(languageId, true)

    /**
     * The lessonId is the new learning language: it is sent, then the user and the study
     * progress for it are reloaded.
     */
    override fun observeExerciseSettings(lessonId: Long): Flow<Resource<Unit>> = concatResources(
        userRepository.updateFlang(lessonId),
        userRepository.observeSubscriptions().mapToResourceUnit(),
        userRepository.loadStudyProgress(lessonId).mapToResourceUnit(),
    )!!.flowOn(dispatcherProvider.io)

    /**
     * This follows the same two-step pattern as observeProfileUpdates, with updateBlang in place
     * of the profile update.
     */
    override fun observeSentenceSettings(taskId: Long): Flow<Resource<Unit>> = concatResources(
        userRepository.updateBlang(taskId),
        userRepository.observeSubscriptions().mapToResourceUnit(),
    )!!.flowOn(dispatcherProvider.io)
}
