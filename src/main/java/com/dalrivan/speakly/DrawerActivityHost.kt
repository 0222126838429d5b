package com.dalrivan.speakly

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// What the old drawer (DrawerActivity) asks of its host.

/** The drawer's views that DrawerActivity looks up by these names (activity_drawer). */
object DrawerViewIds {
    object DrawerIds {
        val drawerLayout = R.id.drawerLayout
        val background = R.id.background
        val contentContainer = R.id.contentContainer
    }
}

/** The main menu's host: the action of the area open in this activity. */
val FeatureActivity.activityMainMenuHost: () -> NavAction?
    get() = { navAction }

/** The Koin parameters the main menu resolves its host's objects with: none. */
val FeatureActivity.parametersProvider: ParametersHolder
    get() = parametersOf()

/**
 * The background the drawer puts behind a root screen. No screen names one of its own: the
 * default background.
 */
fun Fragment.backgroundResId(): Int = R.color.default_background
