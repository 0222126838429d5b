package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers HomeScreen for HomeKey.HomeScreenKey and fixes its selected tab to TabKey.Home,
 * alongside tab, credit top-up and subscription callbacks.
 */
val HomeScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<HomeKey.HomeScreenKey> {
        HomeScreen(
            selectedTab = TabKey.Home,
            onTabSelected = {},
            onTopUpCredits = {},
            onOpenSubscription = {},
        )
    }
}
