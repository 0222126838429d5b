/*
 * Routes grammar actions. The two entry actions build a GrammarFeatureController in default or
 * modal mode through navigateWithFeature. The back actions either open the classroom or close this
 * activity. Any other action is ignored.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.grammar.core.FromGrammarBack
import com.dalrivan.speakly.features.grammar.core.FromGrammarBackModal
import com.dalrivan.speakly.features.grammar.core.GrammarFeatureController
import com.dalrivan.speakly.features.grammar.core.ToGrammar
import com.dalrivan.speakly.features.grammar.core.ToGrammarModal
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyCore.navigation.startActivityForAction
import com.dalrivan.speakly.libraries.speaklyView.R

fun FeatureActivity.navigateGrammar(navAction: NavAction) {
    when (navAction) {
        ToGrammar -> navigateWithFeature(navAction) {
            GrammarFeatureController(
                GrammarFeatureController.Mode.Default,
                this,
                contentId
            )
        }
        ToGrammarModal -> navigateWithFeature(navAction) {
            GrammarFeatureController(
                GrammarFeatureController.Mode.Modal,
                this,
                contentId
            )
        }
        // Only the classroom is launched here; this activity is left open.
        FromGrammarBack -> startActivityForAction(ToClassroom)
        FromGrammarBackModal -> {
            // The modal back path closes the activity and plays the exit animation as it leaves.
            finishFeature()
            overridePendingTransition(R.anim.hold, R.anim.exit)
        }
    }
}
