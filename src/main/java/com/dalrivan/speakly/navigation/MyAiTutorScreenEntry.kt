package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

/**
 * Registers MyAiTutorScreen for MyAiTutorKey.MyAiTutorScreenKey with TabKey.MyAiTutor as its
 * selected tab.
 */
val MyAiTutorScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<MyAiTutorKey.MyAiTutorScreenKey> {
        // Besides the tab, credit and subscription callbacks shared with the home entry, this
        // screen also takes onOpenCourses.
        MyAiTutorScreen(
            selectedTab = TabKey.MyAiTutor,
            onTabSelected = {},
            onTopUpCredits = {},
            onOpenSubscription = {},
            onOpenCourses = {}
        )
    }
}
