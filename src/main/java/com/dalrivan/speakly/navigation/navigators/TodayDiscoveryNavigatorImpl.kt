/*
 * Lets the today discovery screen close itself by popping the top entry of the shared
 * SavedStateNavBackStack; that is its only navigation. The nested Hilt module binds this class as
 * the singleton TodayDiscoveryNavigator.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryNavigator
import com.dalrivan.speakly.navigation.SavedStateNavBackStack

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject
import javax.inject.Singleton

class TodayDiscoveryNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : TodayDiscoveryNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        /**
         * Singleton scope means every TodayDiscoveryNavigator injection shares one instance over
         * the same back stack.
         */
        @Binds
        @Singleton
        fun bind(impl: TodayDiscoveryNavigatorImpl): TodayDiscoveryNavigator
    }
}
