/*
 * Implements the micro-fix feature's navigator. Its only action pops the shared saved-state back
 * stack, and the nested Hilt module binds this class to the interface so feature code depends only
 * on the interface.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.microfix.MicroFixNavigator
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class MicroFixNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
) : MicroFixNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {

        /**
         * Scoped to the singleton component, so every injection of MicroFixNavigator gets one
         * shared instance.
         */
        @Binds
        @Singleton
        fun bind(impl: MicroFixNavigatorImpl): MicroFixNavigator
    }
}
