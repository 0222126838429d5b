package com.dalrivan.speakly.core.speaklyrepository

import com.dalrivan.speakly.core.androidutils.concatResources
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.mapToResourceUnit
import com.dalrivan.speakly.core.speaklymodel.UserProfile
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SettingsRepositoryImpl(
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
) : SettingsRepository {
    /**
     * Profile and subscriptions are concatenated, so subscriptions are only observed after the
     * profile flow's work; all of it runs on the io dispatcher.
     */
    override fun observeProfileUpdates(
        profile: UserProfile,
    ) = concatResources(
        userRepository.observeProfile(profile),
        userRepository.observeSubscriptions().mapToResourceUnit(),
    ).flowOn(dispatcherProvider.io)

    /**
     * The only method here without flowOn, so it runs on whatever dispatcher the collector uses.
     */
    override fun observeLessonSettings(languageId: Int) =
        userRepository.observeLanguages(languageId, true)

    /**
     * The lessonId is passed on as the language for both topics and situations.
     */
    override fun observeExerciseSettings(lessonId: Long) = concatResources(
        userRepository.observeTopics(languageId = lessonId),
        userRepository.observeSubscriptions().mapToResourceUnit(),
        userRepository.observeSituations(language = lessonId).mapToResourceUnit(),
    ).flowOn(dispatcherProvider.io)

    /**
     * Words are keyed by taskId, with subscriptions concatenated after them on the io dispatcher.
     */
    override fun observeSentenceSettings(taskId: Long) = concatResources(
        userRepository.observeWords(taskId = taskId),
        userRepository.observeSubscriptions().mapToResourceUnit(),
    ).flowOn(dispatcherProvider.io)
}
