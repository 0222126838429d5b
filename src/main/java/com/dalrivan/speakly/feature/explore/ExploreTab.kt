package com.dalrivan.speakly.feature.explore

/** The Explore screen's tabs, in pager order. */
enum class ExploreTab { LIVE_SITUATIONS, LISTENING_EXERCISES, MUSIC, GRAMMAR }
