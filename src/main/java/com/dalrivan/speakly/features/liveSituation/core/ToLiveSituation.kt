/*
 * Navigation action for opening one live situation: createIntent stores the situation id and where
 * it was opened from as intent extras, and the two getters read them back under the same keys. The
 * getters cast without a null check, so an intent missing either extra makes them throw.
 */
package com.dalrivan.speakly.features.liveSituation.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyView.LiveSituationOpenedFrom

object ToLiveSituation : NavAction("action.liveSituations.ToLiveSituation") {

    fun getLiveSituationId(intent: Intent): Long {
        return intent.getSerializableExtra("DATA_LS_ID") as Long
    }

    fun getOpenedFrom(intent: Intent): LiveSituationOpenedFrom {
        return intent.getSerializableExtra("LIVE_SITUATION_OPENED_FROM")
                as LiveSituationOpenedFrom
    }

    fun createIntent(liveSituationId: Long, openedFrom: LiveSituationOpenedFrom): Intent {
        return this.buildIntent()
            .putExtra("DATA_LS_ID", liveSituationId)
            .putExtra("LIVE_SITUATION_OPENED_FROM", openedFrom)
    }
}
