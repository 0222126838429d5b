/*
 * Fetches the user's league position from the leagues API and turns any thrown error into a null
 * result.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.speaklyremote.dto.LeaguePositionDto
import kotlinx.coroutines.CoroutineScope

internal class CommunityProfilePreviewViewModelAssembleProfileLeagueDeferredClosure2x1(
    private val viewModel: CommunityProfilePreviewViewModel,
) : suspend (CoroutineScope) -> LeaguePositionDto? {
    // A failed request is reported and yields null.
    override suspend fun invoke(scope: CoroutineScope): LeaguePositionDto? {
        // onFailure sends the Throwable to analytics before getOrNull drops it, so the error
        // detail is kept only in that non-fatal report.
        return runCatching { viewModel.leaguesApi.getLeaguesPosition() }
            .onFailure { viewModel.analytics.reportNonFatal(it, "[leagues] position request failed in community preview") }
            .getOrNull()
    }
}
