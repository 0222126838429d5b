/*
 * Base type for state objects that SavedStateNavBackStack stores and hands out by class.
 */
package com.dalrivan.speakly.navigation

abstract class SavedState {
    companion object {
        fun registerFactories(backStack: SavedStateNavBackStack) {

        }
    }
}
