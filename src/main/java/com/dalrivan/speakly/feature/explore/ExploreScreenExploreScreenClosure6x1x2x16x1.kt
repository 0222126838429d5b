/*
 * Handler called with a song id. It records a paywall opening for the Explore screen's music
 * recommendation, records a paywall click, and then navigates to the paywall, tagging all three
 * with the music recommendations source.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.trackPaywallOpened

internal class ExploreScreenExploreScreenClosure6x1x2x16x1(
    private val viewModel: ExploreViewModel,
) : (Long) -> Unit {
    override fun invoke(songId: Long) {
        // The song id travels as an extra "song_id" pair, so each opening event identifies the
        // recommended song.
        viewModel.screenViewTracker.trackPaywallOpened(
            ScreenView.Explore,
            ScreenAction.MUSIC_RECOMMENDATION,
            PaywallOpenedFrom.MusicRecommendations,
            "song_id" to songId,
        )
        viewModel.paywallTracker.trackPaywallClicked(PaywallOpenedFrom.MusicRecommendations)
        viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.MusicRecommendations)
    }
}
