/*
 * Creates a learner of the test's own, buys it the annual plan and marks cards 201 to 203 known,
 * signs the old libraries in with its token, then starts review mode's action on its host. The
 * result is checked two ways: the review's card list must reach Resource.Success, and none of the
 * activities the host started may carry the purchase popup's action. The started controller is
 * kept in a field so that tearDown can finish and destroy it whether or not the checks pass.
 */
package com.dalrivan.speakly

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tokenOf
import com.dalrivan.speakly.features.reviewMode.core.ToReviewMode
import com.dalrivan.speakly.features.reviewMode.view.ReviewModeFragment
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.current
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.signInOldLearner
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.start.BackendRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The old review mode from its host for a paying learner: a learner of the test's own, who bought the annual plan
 * (validated by the backend replacement the runner started), gets the review of the word-bank cards and no purchase popup.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class OldReviewModeForAPaidLearnerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val host = OldFeatureHost()

    /**
     * Null until the review is started; if the run fails before that, tearDown only drains the
     * main looper.
     */
    private var started: ActivityController<out FeatureActivity>? = null

    @After
    fun tearDown() {
        started?.let {
            // The feature controller is finished first, then the activity runs through pause, stop
            // and destroy.
            it.get().controller?.finish()
            it.pause().stop().destroy()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLearnerWhoBoughtTheAnnualPlanGetsTheReviewAndNoPurchasePopup() {
        BackendRunner.dropCrashGuardLoop()
        // These calls depend on their order: the e-mail names the learner that the plan and the
        // known cards are then recorded for.
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        knowsWords(email, 201L..203L)
        // the old libraries with the learner signed in
        signInOldLearner(app, tokenOf(email).removePrefix("Token "))

        // Card 201, where the review starts, is one of the three cards marked known above.
        val params = ReviewModeParams(ReviewWhichWords.ALL, ReviewType.FLASHCARDS, cardId = 201)
        val activity = host.start(ToReviewMode.createIntent("ClassRoom", ReviewModeData(0, null, params))).also { started = it }.get()
        fun review() = activity.supportFragmentManager.fragments.filterIsInstance<ReviewModeFragment>().singleOrNull()
        idleUntil { review()?.viewModel?.cards?.value?.current is Resource.Success }
        assertTrue(review()?.viewModel?.cards?.value?.current is Resource.Success)
        // Each nextStartedActivity call takes one intent off the queue, so the sequence stops at
        // the first null and holds every action started so far; comparing the popup's matches with
        // an empty list makes a failure print them.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertEquals(emptyList<String>(), opened.filter { it == ToPurchasePopup.action })
    }
}
