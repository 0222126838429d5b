/*
 * Navigation action that carries ReviewModeData under the generic "DATA" key, written by toIntent
 * and read back by fromIntent.
 */
package com.dalrivan.speakly.features.classroom.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData

object FromClassroomToReviewMode : NavAction("action.classroom.FromClassroomToReviewMode") {

    fun fromIntent(intent: Intent): ReviewModeData {
        // Throws when the extra is absent or of another type.
        return intent.getSerializableExtra("DATA") as ReviewModeData
    }

    fun toIntent(data: ReviewModeData): Intent {
        return buildIntent().putExtra("DATA", data)
    }
}
