/*
 * Lets the study reminder screen close itself by popping the top entry of the shared
 * SavedStateNavBackStack; that is its only navigation. The nested Hilt module binds this class as
 * the singleton StudyReminderNavigator.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.studyreminders.StudyReminderNavigator
import com.dalrivan.speakly.navigation.SavedStateNavBackStack

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject
import javax.inject.Singleton

class StudyReminderNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : StudyReminderNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        /**
         * Singleton scope means every StudyReminderNavigator injection shares one instance over
         * the same back stack.
         */
        @Binds
        @Singleton
        fun bind(impl: StudyReminderNavigatorImpl): StudyReminderNavigator
    }
}
