/*
 * Models the live situation screen as Loading, Info, Practice, Summary or Error. Info, Practice
 * and Summary carry the full live situation, and Error holds the failure.
 */
package com.dalrivan.speakly.feature.livesituation

import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull

sealed class LsScreenState {
    data object Loading : LsScreenState()

    data class Info(
        val ls: LiveSituationFull,
    ) : LsScreenState()

    data class Practice(
        val ls: LiveSituationFull,
        val practiceState: PracticeState,
    ) : LsScreenState()

    data class Summary(
        val ls: LiveSituationFull,
        val summaryState: LsSummaryState,
    ) : LsScreenState()

    data class Error(val throwable: Throwable) : LsScreenState()
}
