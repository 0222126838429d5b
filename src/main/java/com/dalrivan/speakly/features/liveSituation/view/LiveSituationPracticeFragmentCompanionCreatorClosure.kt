/*
 * Builds a LiveSituationPracticeFragment whose arguments hold the given LiveSituationFull under
 * the key "DATA_LS".
 */
package com.dalrivan.speakly.features.liveSituation.view

import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

internal class LiveSituationPracticeFragmentCompanionCreatorClosure(
        private val full: LiveSituationFull
) : () -> LiveSituationPracticeFragment {

    /**
     * Each call creates a separate fragment instance with its own arguments.
     */
    override fun invoke(): LiveSituationPracticeFragment = LiveSituationPracticeFragment().withArguments(
            "DATA_LS" to full
    )
}
