/*
 * Holds one composable preview of the profile-deleted screen inside DesignPreviewSurface, passing
 * the surface padding through and a no-op review-guidelines callback.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.Composable

@Suppress("TopLevelPropertyNaming")
object `ComposableSingletons$CommunityProfileDeletedScreenKt` {
    val lambda1: @Composable () -> Unit = {
        DesignPreviewSurface(
            preview = { contentPadding ->
                CommunityProfileDeletedScreenContent(
                    contentPadding = contentPadding,
                    onReviewGuidelines = {},
                )
            },
        )
    }
}
