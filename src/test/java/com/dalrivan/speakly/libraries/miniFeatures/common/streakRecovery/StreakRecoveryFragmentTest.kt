package com.dalrivan.speakly.libraries.miniFeatures.common.streakRecovery

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.features.classroom.core.ClassroomFeatureControllerViewModel
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.settle
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The streak recovery popup, built as the classroom host builds it (its module on the classroom
 * controller's view model), in a plain activity as the other popups' tests show theirs: it shows the
 * learner's streak from the backend replacement, and a free learner who opens the recovery hint and
 * taps it is sent to the purchase popup (the host's GoToPurchasePopUp, which opens ToPurchasePopup).
 */
@RunWith(RobolectricTestRunner::class)
class StreakRecoveryFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Test
    fun aFreeLearnerTappingTheRecoveryHintIsSentToThePurchasePopup() {
        val users = signInDemoLearner(app, backend)
        settle(users.loadStudyProgress(users.flang!!.id))
        val host = ClassroomFeatureControllerViewModel()
        loadKoinModules(host.streakRecoveryModule)
        val start = startHostActivity()
        val activity = start.get()
        val popup = StreakRecoveryFragment.creator.invoke()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        val view = popup.requireView()
        repeat(200) {
            if (view.findViewById<View>(R.id.streakContent).visibility == View.VISIBLE) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.streakContent).visibility)

        view.findViewById<View>(R.id.recoveryInfoIcon).performClick()
        view.findViewById<View>(R.id.recoveryText).performClick()
        assertEquals(ClassroomFeatureControllerViewModel.Event.GoToPurchasePopUp, host.events.value?.value)
    }
}
