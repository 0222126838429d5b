/*
 * Each call creates a new LiveSituationFragment whose arguments hold the captured id under
 * "DATA_LS_ID".
 */
package com.dalrivan.speakly.features.liveSituation.view

import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

internal class LiveSituationFragmentCompanionCreatorClosure(private val lsId: Long) : () -> LiveSituationFragment {
    override fun invoke(): LiveSituationFragment {
        return LiveSituationFragment().withArguments("DATA_LS_ID" to lsId)
    }
}
