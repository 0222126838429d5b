/*
 * Holds the app and home back stacks, one-shot pending keys, and a per-class store of SavedState
 * objects that consume hands out once before falling back to a registered factory. Factories are
 * registered from init, which runs after the property initializers, so the factory map already
 * exists when SavedState.registerFactories is called.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import kotlin.reflect.KClass

class SavedStateNavBackStack {
    lateinit var backStack: NavBackStack<NavKey>
    var pendingBackStackKey: NavKey? = null
    var pendingPostAuthBackStackKey: NavKey? = null
    var pendingHomeKey: NavKey? = null
    var chatEnterCrossfade: Boolean = false
    lateinit var homeBackStack: NavBackStack<NavKey>
    private val savedStateHandle = HashMap<KClass<out SavedState>, SavedState>()
    private val factories = mutableMapOf<KClass<out SavedState>, () -> SavedState>()

    init {
        SavedState.registerFactories(this)
    }

    fun <T : SavedState> registerFactory(clazz: KClass<T>, factory: () -> T) {
        factories[clazz] = factory
    }

    fun save(savedState: SavedState) {
        savedStateHandle[savedState::class] = savedState
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : SavedState> consume(clazz: KClass<T>): T {
        savedStateHandle[clazz]?.let {
            savedStateHandle.remove(clazz)
            return it as T
        }

        factories[clazz]?.let { factory ->
            return factory() as T
        }

        require(false) { "No factory registered for ${clazz.simpleName}" }
        error("unreachable")
    }

    fun popBackStack() {
        // Keeps at least one entry so the stack is never emptied.
        if (backStack.size > 1) {
            backStack.removeLast()
        }
    }

    fun popHomeBackStack() {
        if (isHomeBackStackInitialized() && homeBackStack.size > 1) {
            homeBackStack.removeLast()
        }
    }

    fun isBackStackInitialized(): Boolean =
        ::backStack.isInitialized

    fun isHomeBackStackInitialized(): Boolean =
        ::homeBackStack.isInitialized
}
