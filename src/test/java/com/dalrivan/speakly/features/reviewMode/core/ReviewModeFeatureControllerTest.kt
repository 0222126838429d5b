package com.dalrivan.speakly.features.reviewMode.core

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.features.reviewMode.view.R
import com.dalrivan.speakly.features.reviewMode.view.ReviewModeFragment
import com.dalrivan.speakly.features.reviewMode.view.studyCards.ReviewModeMemorizeCard
import com.dalrivan.speakly.features.reviewMode.viewModel.ItemsMoveEvent
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.current
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.ToPurchasePopup
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeParams
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewType
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewWhichWords
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The old review mode (flashcards) from its host: the review-mode controller, started in a plain
 * activity as its router starts it (ToReviewMode), shows the learner's first word-bank card from the
 * backend replacement; moving on from it reviews that card on the server, and going back reviews the card left.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class ReviewModeFeatureControllerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theFirstCardComesFromTheServerAndMovingOnReviewsIt() {
        BackendRunner.dropCrashGuardLoop()
        // its own backend replacement, as the other old screens' tests
        val backend = SpeaklyBackend()
        OldScreensOnOwnBackend(backend).around {
            val users = signInDemoLearner(app, backend)
            // three cards skipped as known in the study flow are in the learner's word bank
            for (card in listOf(201, 202, 203)) post(backend.baseUrl + "cards/$card/skip/", """{"type":1}""", users.token!!)
            val params = ReviewModeParams(ReviewWhichWords.ALL, ReviewType.FLASHCARDS, cardId = 201)
            val start = startHostActivity(ToReviewMode.createIntent("test", ReviewModeData(0, null, params)))
            val activity = start.get()
            // the screen laid out one screen in size, as a frame would (the host draws no frames here)
            val size = app.resources.displayMetrics
            fun frame() {
                activity.window.decorView.measure(MeasureSpec.makeMeasureSpec(size.widthPixels, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size.heightPixels, MeasureSpec.EXACTLY))
                activity.window.decorView.layout(0, 0, size.widthPixels, size.heightPixels)
            }
            // every move of the screen to another card (each reviews the card before it), counted
            // from the screen's first view on; and a frame while the cards load
            var moves = 0
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                    if (f is ReviewModeFragment) f.viewModel.moveEvents.observeForever { if (it == ItemsMoveEvent.OnMovedToAnotherCard) moves++ }
                    if (f is ReviewModeFragment) f.viewModel.cards.observeForever { if (it.current is Resource.Loading) frame() }
                }
            }, true)
            val controller = ReviewModeFeatureController(activity, android.R.id.content)
            controller.onReady()
            idleUntil { activity.supportFragmentManager.fragments.any { it is ReviewModeFragment } }
            // the demo learner is free: the licence check opens the purchase popup over the screen
            assertEquals(ToPurchasePopup.action, shadowOf(activity).nextStartedActivity?.action)
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<ReviewModeFragment>().single()
            idleUntil { screen.viewModel.cards.value?.current is Resource.Success }

            val list = screen.binding.studyCards
            fun layOut() = repeat(2) {
                // twice: the second pass after the list's change animations have run
                frame()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
            layOut()
            // the list starts on the first card, though it was laid out while it held its loading card
            assertEquals(0, screen.viewModel.currentIndex)

            // the first card shows the translation the server gives for card 201
            val card = backend.state.cardsById.getValue(201)
            val first = (0 until list.childCount).map(list::getChildAt).filterIsInstance<ReviewModeMemorizeCard>()
                .firstOrNull { list.getChildAdapterPosition(it) == 0 }
            assertNotNull("cards listed: ${list.adapter?.itemCount}, shown: ${list.childCount}", first)
            assertEquals(backend.state.cardTranslation(card, users.blang!!.id),
                first!!.findViewById<TextView>(R.id.review_card_translation_text).text.toString())

            // moving on to the next card (the list swiped on by one card, where its pager settles)
            // reviews the first one on the server
            val movesBefore = moves
            list.scrollBy(first.width, 0)
            layOut()
            assertEquals(1, screen.viewModel.currentIndex)
            assertEquals(movesBefore + 1, moves)
            val progress = backend.state.users.values.single { it.email == "demo@speakly.test" }.progressIn(card.flang)
            idleUntil { progress.cards[201L]?.reviews == moves }
            assertEquals(moves, progress.cards.getValue(201).reviews)

            // going back to the first card reviews the card left, the second one
            val second = screen.viewModel.cards.value!!.current!!.getSuccessData()!![1].id
            list.scrollBy(-first.width, 0)
            layOut()
            assertEquals(0, screen.viewModel.currentIndex)
            idleUntil { progress.cards[second]?.reviews == 1 }
            assertEquals(1, progress.cards[second]?.reviews)

            controller.finish()
            start.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun post(url: String, body: String, token: String) {
        val request = Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Token $token").build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) }
    }
}
