/*
 * A NavAction that carries ReviewModeData: toIntent stores it as an extra under one key, and
 * getReviewModeData reads it back from the receiving intent.
 */
package com.dalrivan.speakly.features.wordbank.core

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData

object FromWordBankToReviewMode : NavAction("action.wordBank.FromWordBankToReviewMode") {
    private const val DATA = "DATA"
    fun toIntent(data: ReviewModeData): Intent = buildIntent()
        .putExtra(DATA, data)

    /**
     * Expects an intent built by toIntent, because a missing extra makes the non-null cast throw.
     */
    fun getReviewModeData(intent: Intent): ReviewModeData = intent.getSerializableExtra(DATA) as ReviewModeData
}
