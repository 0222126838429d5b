/*
 * Implements the AI-tutor navigator by popping the shared saved-state back stack. The nested
 * module binds it in the singleton component, so the feature holds only the interface and never
 * touches the stack itself.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.myaitutor.MyAiTutorNavigator
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class MyAiTutorNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
) : MyAiTutorNavigator {

    /**
     * Leaving the tutor removes the top entry, which returns to whichever screen pushed it.
     */
    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: MyAiTutorNavigatorImpl): MyAiTutorNavigator
    }
}
