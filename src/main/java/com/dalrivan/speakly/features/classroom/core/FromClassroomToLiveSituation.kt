/*
 * Navigation action that carries a LiveSituation; toIntent stores it under "DATA_LS" and
 * fromIntent casts it back, throwing if it is absent.
 */
package com.dalrivan.speakly.features.classroom.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation

object FromClassroomToLiveSituation : NavAction("action.classroom.FromClassroomToLiveSituation") {

    fun fromIntent(intent: Intent): LiveSituation {
        return intent.getSerializableExtra("DATA_LS") as LiveSituation
    }

    fun toIntent(ls: LiveSituation): Intent {
        return buildIntent().putExtra("DATA_LS", ls)
    }

}
