/*
 * Builds a LiveSituationSummaryFragment whose arguments hold the given LiveSituationFull under
 * "DATA_LS" and the LiveSituationOpenedFrom value under "LIVE_SITUATION_OPENED_FROM".
 */
package com.dalrivan.speakly.features.liveSituation.view

import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

internal class LiveSituationSummaryFragmentCompanionCreatorClosure(
        private val full: LiveSituationFull,
        private val from: LiveSituationOpenedFrom
) : () -> LiveSituationSummaryFragment {

    /**
     * Each call creates a separate fragment instance that carries both entries.
     */
    override fun invoke(): LiveSituationSummaryFragment = LiveSituationSummaryFragment().withArguments(
            "DATA_LS" to full,
            "LIVE_SITUATION_OPENED_FROM" to from
    )
}
