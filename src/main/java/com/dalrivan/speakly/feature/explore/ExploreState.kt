/*
 * Immutable Explore screen state holding the selected tab, the free-user flag and one sub-state
 * per tab, all defaulted so an empty constructor gives a starting state.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.androidutils.Resource

data class ExploreState(
    val selectedTab: ExploreTab = ExploreTab.LIVE_SITUATIONS,
    val isFreeUser: Boolean = false,
    val lsState: ExerciseTabState = ExerciseTabState(),
    val leState: ExerciseTabState = ExerciseTabState(),
    val musicState: MusicTabState = MusicTabState(Resource.Idle, 0, false),
    val grammarState: GrammarTabState = GrammarTabState(Resource.Idle)
)
